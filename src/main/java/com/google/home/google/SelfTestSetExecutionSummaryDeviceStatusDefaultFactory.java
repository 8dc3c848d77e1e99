/*
 * Creates SelfTestTrait.DeviceStatus objects through the singleton INSTANCE assigned in the static
 * initializer. Each invoke returns a new object, matching what
 * SelfTestExecutionSummaryRequestStatusDefaultFactory produces.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class SelfTestSetExecutionSummaryDeviceStatusDefaultFactory implements Function0 {
   static final SelfTestSetExecutionSummaryDeviceStatusDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new SelfTestTrait.DeviceStatus();
   }

   private SelfTestSetExecutionSummaryDeviceStatusDefaultFactory() {}

   static {
      SelfTestSetExecutionSummaryDeviceStatusDefaultFactory instance = new SelfTestSetExecutionSummaryDeviceStatusDefaultFactory();
      INSTANCE = instance;
   }
}
