package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class SoftwareDiagnosticsThreadMetricsFactory implements Function0 {
   static final SoftwareDiagnosticsThreadMetricsFactory INSTANCE = new SoftwareDiagnosticsThreadMetricsFactory();

   private SoftwareDiagnosticsThreadMetricsFactory() {
   }

   @Override
   public final Object invoke() {
      // Mask 31 = 0b11111 defaults all five arguments, so the 0L and nulls are ignored.
      return new SoftwareDiagnosticsTrait.ThreadMetricsStruct(0L, null, null, null, null, 31, null);
   }
}
