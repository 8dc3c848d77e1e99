package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class PhraseTypeDefaultFactory implements Function0 {
   static final PhraseTypeDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // Mask 1 defaults the only parameter, so the null is replaced by its default.
      return new PresetMessageTrait.PhraseType(null, 1, null);
   }

   private PhraseTypeDefaultFactory() {}

   static {
      PhraseTypeDefaultFactory instance = new PhraseTypeDefaultFactory();
      INSTANCE = instance;
   }
}
