package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class SelfTestSetExecutionSummaryDeviceStatusDefaultFactory implements Function0 {
   static final SelfTestSetExecutionSummaryDeviceStatusDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // Mask 7 defaults all three DeviceStatus fields, and each call returns a fresh object.
      return new SelfTestTrait.DeviceStatus(null, null, null, 7, null);
   }

   private SelfTestSetExecutionSummaryDeviceStatusDefaultFactory() {}

   static {
      SelfTestSetExecutionSummaryDeviceStatusDefaultFactory instance = new SelfTestSetExecutionSummaryDeviceStatusDefaultFactory();
      INSTANCE = instance;
   }
}
