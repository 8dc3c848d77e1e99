/*
 * Singleton Function0 that creates a new SoftwareDiagnosticsTrait.ThreadMetricsStruct on each
 * invoke; the private constructor leaves INSTANCE as the only instance.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class SoftwareDiagnosticsThreadMetricsFactory implements Function0 {
   static final SoftwareDiagnosticsThreadMetricsFactory INSTANCE = new SoftwareDiagnosticsThreadMetricsFactory();

   private SoftwareDiagnosticsThreadMetricsFactory() {
   }

   @Override
   public final Object invoke() {
      return new SoftwareDiagnosticsTrait.ThreadMetricsStruct();
   }
}
