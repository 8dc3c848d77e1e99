package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class SoilMeasurementAccuracyRangeFactory implements Function0 {
   static final SoilMeasurementAccuracyRangeFactory INSTANCE = new SoilMeasurementAccuracyRangeFactory();

   private SoilMeasurementAccuracyRangeFactory() {
   }

   @Override
   public final Object invoke() {
      // Mask 255 = 2^8 - 1 sets one bit per argument, so all eight take Kotlin defaults.
      return new SoilMeasurementTrait.MeasurementAccuracyRangeStruct(0L, 0L, null, null, null, null, null, null, 255, null);
   }
}
