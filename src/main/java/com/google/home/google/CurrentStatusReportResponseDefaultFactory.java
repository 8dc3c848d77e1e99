package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class CurrentStatusReportResponseDefaultFactory implements Function0 {
   static final CurrentStatusReportResponseDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // This is the same default as CurrentStatusReportAttributeDefaultFactory, with mask 15
      // covering all four parameters.
      return new StatusReportTrait.CurrentStatusReport(null, 0L, false, null, 15, null);
   }

   private CurrentStatusReportResponseDefaultFactory() {}

   static {
      CurrentStatusReportResponseDefaultFactory instance = new CurrentStatusReportResponseDefaultFactory();
      INSTANCE = instance;
   }
}
