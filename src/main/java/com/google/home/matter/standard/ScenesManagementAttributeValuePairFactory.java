/*
 * Singleton Function0 that produces a new ScenesManagementTrait.AttributeValuePairStruct on each
 * invoke; the private constructor leaves INSTANCE as the only instance.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ScenesManagementAttributeValuePairFactory implements Function0 {
   static final ScenesManagementAttributeValuePairFactory INSTANCE = new ScenesManagementAttributeValuePairFactory();

   private ScenesManagementAttributeValuePairFactory() {
   }

   @Override
   public final Object invoke() {
      return new ScenesManagementTrait.AttributeValuePairStruct();
   }
}
