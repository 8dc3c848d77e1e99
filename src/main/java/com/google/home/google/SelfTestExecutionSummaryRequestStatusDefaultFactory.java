/*
 * Supplies SelfTestTrait.DeviceStatus objects through one shared Function0 INSTANCE. Every invoke
 * builds a new object with the no-argument constructor, the same type the set-execution-summary
 * factory yields.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class SelfTestExecutionSummaryRequestStatusDefaultFactory implements Function0 {
   static final SelfTestExecutionSummaryRequestStatusDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new SelfTestTrait.DeviceStatus();
   }

   private SelfTestExecutionSummaryRequestStatusDefaultFactory() {}

   static {
      SelfTestExecutionSummaryRequestStatusDefaultFactory instance = new SelfTestExecutionSummaryRequestStatusDefaultFactory();
      INSTANCE = instance;
   }
}
