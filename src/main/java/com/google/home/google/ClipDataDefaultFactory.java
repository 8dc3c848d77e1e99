/*
 * Creates SoundSensingTrait.ClipData objects through the single INSTANCE. The private constructor
 * keeps other instances from being made, and each invoke returns a new ClipData.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ClipDataDefaultFactory implements Function0 {
   static final ClipDataDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new SoundSensingTrait.ClipData();
   }

   private ClipDataDefaultFactory() {}

   static {
      ClipDataDefaultFactory instance = new ClipDataDefaultFactory();
      INSTANCE = instance;
   }
}
