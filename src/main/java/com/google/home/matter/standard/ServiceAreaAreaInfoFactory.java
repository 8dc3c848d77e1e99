package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ServiceAreaAreaInfoFactory implements Function0 {
   static final ServiceAreaAreaInfoFactory INSTANCE = new ServiceAreaAreaInfoFactory();

   private ServiceAreaAreaInfoFactory() {
   }

   @Override
   public final Object invoke() {
      // Mask 3 = 0b11 defaults both arguments. A new struct is built per call.
      return new ServiceAreaTrait.AreaInfoStruct(null, null, 3, null);
   }
}
