package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class SoilMeasurementAccuracyFactory implements Function0 {
   static final SoilMeasurementAccuracyFactory INSTANCE = new SoilMeasurementAccuracyFactory();

   private SoilMeasurementAccuracyFactory() {
   }

   @Override
   public final Object invoke() {
      // Mask 31 = 0b11111 gives all five arguments their Kotlin defaults.
      return new SoilMeasurementTrait.MeasurementAccuracyStruct(null, false, 0L, 0L, null, 31, null);
   }
}
