package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ClipDataDefaultFactory implements Function0 {
   static final ClipDataDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // Mask 1 defaults the single parameter, replacing the null passed.
      return new SoundSensingTrait.ClipData(null, 1, null);
   }

   private ClipDataDefaultFactory() {}

   static {
      ClipDataDefaultFactory instance = new ClipDataDefaultFactory();
      INSTANCE = instance;
   }
}
