package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class SelfTestExecutionSummaryRequestStatusDefaultFactory implements Function0 {
   static final SelfTestExecutionSummaryRequestStatusDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // This is the same as SelfTestSetExecutionSummaryDeviceStatusDefaultFactory: mask 7 gives
      // all three fields declared defaults.
      return new SelfTestTrait.DeviceStatus(null, null, null, 7, null);
   }

   private SelfTestExecutionSummaryRequestStatusDefaultFactory() {}

   static {
      SelfTestExecutionSummaryRequestStatusDefaultFactory instance = new SelfTestExecutionSummaryRequestStatusDefaultFactory();
      INSTANCE = instance;
   }
}
