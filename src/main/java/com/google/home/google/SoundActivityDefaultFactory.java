package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class SoundActivityDefaultFactory implements Function0 {
   static final SoundActivityDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // Mask 31 defaults all five parameters, so the zero and nulls passed are replaced.
      return new SoundSensingTrait.SoundActivity(0, null, null, null, null, 31, null);
   }

   private SoundActivityDefaultFactory() {}

   static {
      SoundActivityDefaultFactory instance = new SoundActivityDefaultFactory();
      INSTANCE = instance;
   }
}
