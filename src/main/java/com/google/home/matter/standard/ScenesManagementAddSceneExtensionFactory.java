/*
 * Singleton Function0 that produces a new ScenesManagementTrait.ExtensionFieldSetStruct on each
 * invoke; the private constructor leaves INSTANCE as the only instance.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ScenesManagementAddSceneExtensionFactory implements Function0 {
   static final ScenesManagementAddSceneExtensionFactory INSTANCE = new ScenesManagementAddSceneExtensionFactory();

   private ScenesManagementAddSceneExtensionFactory() {
   }

   @Override
   public final Object invoke() {
      return new ScenesManagementTrait.ExtensionFieldSetStruct();
   }
}
