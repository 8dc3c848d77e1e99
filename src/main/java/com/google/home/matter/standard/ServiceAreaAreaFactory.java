package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ServiceAreaAreaFactory implements Function0 {
   static final ServiceAreaAreaFactory INSTANCE = new ServiceAreaAreaFactory();

   private ServiceAreaAreaFactory() {
   }

   @Override
   public final Object invoke() {
      // Mask 7 = 0b111 defaults all three arguments, so the zero and nulls are ignored.
      return new ServiceAreaTrait.AreaStruct(0, null, null, 7, null);
   }
}
