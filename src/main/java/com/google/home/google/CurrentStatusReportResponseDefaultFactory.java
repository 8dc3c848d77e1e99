/*
 * Constructs StatusReportTrait.CurrentStatusReport with null, 0L, false and null on every invoke
 * through its singleton INSTANCE, matching the attribute factory argument for argument. Each call
 * yields a separate object.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class CurrentStatusReportResponseDefaultFactory implements Function0 {
   static final CurrentStatusReportResponseDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new StatusReportTrait.CurrentStatusReport(null, 0L, false, null);
   }

   private CurrentStatusReportResponseDefaultFactory() {}

   static {
      CurrentStatusReportResponseDefaultFactory instance = new CurrentStatusReportResponseDefaultFactory();
      INSTANCE = instance;
   }
}
