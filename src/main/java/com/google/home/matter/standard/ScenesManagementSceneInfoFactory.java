/*
 * Singleton Function0 that returns a new ScenesManagementTrait.SceneInfoStruct on every invoke;
 * only INSTANCE exists because the constructor is private.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ScenesManagementSceneInfoFactory implements Function0 {
   static final ScenesManagementSceneInfoFactory INSTANCE = new ScenesManagementSceneInfoFactory();

   private ScenesManagementSceneInfoFactory() {
   }

   @Override
   public final Object invoke() {
      return new ScenesManagementTrait.SceneInfoStruct();
   }
}
