package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ScenesManagementAttributeValuePairFactory implements Function0 {
   static final ScenesManagementAttributeValuePairFactory INSTANCE = new ScenesManagementAttributeValuePairFactory();

   private ScenesManagementAttributeValuePairFactory() {
   }

   @Override
   public final Object invoke() {
      // Mask 511 = 2^9 - 1 sets one bit per argument, giving all nine their Kotlin defaults.
      return new ScenesManagementTrait.AttributeValuePairStruct(0, null, null, null, null, null, null, null, null, 511, null);
   }
}
