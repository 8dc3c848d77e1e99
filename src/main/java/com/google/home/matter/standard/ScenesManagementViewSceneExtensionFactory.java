package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ScenesManagementViewSceneExtensionFactory implements Function0 {
   static final ScenesManagementViewSceneExtensionFactory INSTANCE = new ScenesManagementViewSceneExtensionFactory();

   private ScenesManagementViewSceneExtensionFactory() {
   }

   @Override
   public final Object invoke() {
      // Mask 3 = 0b11 sends both arguments to their Kotlin defaults. A fresh struct is returned
      // per call.
      return new ScenesManagementTrait.ExtensionFieldSetStruct(0, null, 3, null);
   }
}
