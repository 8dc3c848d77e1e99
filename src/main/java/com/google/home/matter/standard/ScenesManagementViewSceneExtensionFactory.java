/*
 * Singleton that produces a new ScenesManagementTrait.ExtensionFieldSetStruct on each invoke, the
 * same struct type as the add-scene factory; the private constructor allows only INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ScenesManagementViewSceneExtensionFactory implements Function0 {
   static final ScenesManagementViewSceneExtensionFactory INSTANCE = new ScenesManagementViewSceneExtensionFactory();

   private ScenesManagementViewSceneExtensionFactory() {
   }

   @Override
   public final Object invoke() {
      return new ScenesManagementTrait.ExtensionFieldSetStruct();
   }
}
