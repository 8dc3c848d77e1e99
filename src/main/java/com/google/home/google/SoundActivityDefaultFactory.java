/*
 * Supplies SoundSensingTrait.SoundActivity objects through the singleton INSTANCE. Each invoke
 * constructs a separate object with the no-argument constructor.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class SoundActivityDefaultFactory implements Function0 {
   static final SoundActivityDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new SoundSensingTrait.SoundActivity();
   }

   private SoundActivityDefaultFactory() {}

   static {
      SoundActivityDefaultFactory instance = new SoundActivityDefaultFactory();
      INSTANCE = instance;
   }
}
