package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ServiceAreaProgressFactory implements Function0 {
   static final ServiceAreaProgressFactory INSTANCE = new ServiceAreaProgressFactory();

   private ServiceAreaProgressFactory() {
   }

   @Override
   public final Object invoke() {
      // Mask 15 = 0b1111 gives all four arguments their Kotlin defaults.
      return new ServiceAreaTrait.ProgressStruct(0, null, null, null, 15, null);
   }
}
