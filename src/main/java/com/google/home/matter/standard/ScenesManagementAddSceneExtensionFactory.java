package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ScenesManagementAddSceneExtensionFactory implements Function0 {
   static final ScenesManagementAddSceneExtensionFactory INSTANCE = new ScenesManagementAddSceneExtensionFactory();

   private ScenesManagementAddSceneExtensionFactory() {
   }

   @Override
   public final Object invoke() {
      // Mask 3 = 0b11 leaves both arguments at their Kotlin defaults. Every call builds a new
      // struct.
      return new ScenesManagementTrait.ExtensionFieldSetStruct(0, null, 3, null);
   }
}
