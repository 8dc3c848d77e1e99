package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class CurrentStatusReportAttributeDefaultFactory implements Function0 {
   static final CurrentStatusReportAttributeDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // Mask 15 defaults all four fields, so the null, 0L and false here are replaced.
      return new StatusReportTrait.CurrentStatusReport(null, 0L, false, null, 15, null);
   }

   private CurrentStatusReportAttributeDefaultFactory() {}

   static {
      CurrentStatusReportAttributeDefaultFactory instance = new CurrentStatusReportAttributeDefaultFactory();
      INSTANCE = instance;
   }
}
