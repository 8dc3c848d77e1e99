package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ScenesManagementSceneInfoFactory implements Function0 {
   static final ScenesManagementSceneInfoFactory INSTANCE = new ScenesManagementSceneInfoFactory();

   private ScenesManagementSceneInfoFactory() {
   }

   @Override
   public final Object invoke() {
      // Mask 63 = 0b111111 defaults all six arguments, so the zeros and false are ignored.
      return new ScenesManagementTrait.SceneInfoStruct((byte) 0, (byte) 0, (short) 0, false, (byte) 0, (byte) 0, 63, null);
   }
}
