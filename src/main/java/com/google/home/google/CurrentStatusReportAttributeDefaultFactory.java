/*
 * Builds a StatusReportTrait.CurrentStatusReport from the arguments null, 0L, false and null on
 * each invoke, through the single INSTANCE set in the static block. The response factory here uses
 * the same four arguments.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class CurrentStatusReportAttributeDefaultFactory implements Function0 {
   static final CurrentStatusReportAttributeDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new StatusReportTrait.CurrentStatusReport(null, 0L, false, null);
   }

   private CurrentStatusReportAttributeDefaultFactory() {}

   static {
      CurrentStatusReportAttributeDefaultFactory instance = new CurrentStatusReportAttributeDefaultFactory();
      INSTANCE = instance;
   }
}
