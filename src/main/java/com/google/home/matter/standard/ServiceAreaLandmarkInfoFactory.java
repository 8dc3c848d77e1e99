/*
 * Singleton Function0 that creates a new ServiceAreaTrait.LandmarkInfoStruct on each invoke; the
 * private constructor allows only INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ServiceAreaLandmarkInfoFactory implements Function0 {
   static final ServiceAreaLandmarkInfoFactory INSTANCE = new ServiceAreaLandmarkInfoFactory();

   private ServiceAreaLandmarkInfoFactory() {
   }

   @Override
   public final Object invoke() {
      return new ServiceAreaTrait.LandmarkInfoStruct();
   }
}
