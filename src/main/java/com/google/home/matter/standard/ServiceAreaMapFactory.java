package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ServiceAreaMapFactory implements Function0 {
   static final ServiceAreaMapFactory INSTANCE = new ServiceAreaMapFactory();

   private ServiceAreaMapFactory() {
   }

   @Override
   public final Object invoke() {
      // Mask 3 = 0b11 sends both arguments to their Kotlin defaults.
      return new ServiceAreaTrait.MapStruct(0, null, 3, null);
   }
}
