package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ToggleSynonymsDefaultFactory implements Function0 {
   static final ToggleSynonymsDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // Mask 3 defaults both parameters, so the two nulls are replaced.
      return new TogglesTrait.ToggleSynonyms(null, null, 3, null);
   }

   private ToggleSynonymsDefaultFactory() {}

   static {
      ToggleSynonymsDefaultFactory instance = new ToggleSynonymsDefaultFactory();
      INSTANCE = instance;
   }
}
