/*
 * Singleton Function0 that returns a new SoilMeasurementTrait.MeasurementAccuracyStruct on every
 * invoke; the private constructor allows only INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class SoilMeasurementAccuracyFactory implements Function0 {
   static final SoilMeasurementAccuracyFactory INSTANCE = new SoilMeasurementAccuracyFactory();

   private SoilMeasurementAccuracyFactory() {
   }

   @Override
   public final Object invoke() {
      return new SoilMeasurementTrait.MeasurementAccuracyStruct();
   }
}
