package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ServiceAreaLocationDescriptorFactory implements Function0 {
   static final ServiceAreaLocationDescriptorFactory INSTANCE = new ServiceAreaLocationDescriptorFactory();

   private ServiceAreaLocationDescriptorFactory() {
   }

   @Override
   public final Object invoke() {
      // Mask 7 = 0b111 leaves all three arguments at their Kotlin defaults. The nulls are only
      // placeholders.
      return new ServiceAreaTrait.LocationDescriptorStruct(null, null, null, 7, null);
   }
}
