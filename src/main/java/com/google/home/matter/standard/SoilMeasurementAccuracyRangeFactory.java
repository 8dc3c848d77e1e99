/*
 * Singleton Function0 that returns a new SoilMeasurementTrait.MeasurementAccuracyRangeStruct on
 * every invoke; the private constructor allows only INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class SoilMeasurementAccuracyRangeFactory implements Function0 {
   static final SoilMeasurementAccuracyRangeFactory INSTANCE = new SoilMeasurementAccuracyRangeFactory();

   private SoilMeasurementAccuracyRangeFactory() {
   }

   @Override
   public final Object invoke() {
      return new SoilMeasurementTrait.MeasurementAccuracyRangeStruct();
   }
}
