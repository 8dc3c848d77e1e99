package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ServiceAreaLandmarkInfoFactory implements Function0 {
   static final ServiceAreaLandmarkInfoFactory INSTANCE = new ServiceAreaLandmarkInfoFactory();

   private ServiceAreaLandmarkInfoFactory() {
   }

   @Override
   public final Object invoke() {
      // Mask 3 = 0b11 gives both arguments their Kotlin defaults, so the zero and null are
      // ignored.
      return new ServiceAreaTrait.LandmarkInfoStruct((byte) 0, null, 3, null);
   }
}
