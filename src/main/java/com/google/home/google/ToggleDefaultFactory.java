package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ToggleDefaultFactory implements Function0 {
   static final ToggleDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // Mask 3 defaults both parameters, replacing the nulls passed.
      return new TogglesTrait.Toggle(null, null, 3, null);
   }

   private ToggleDefaultFactory() {}

   static {
      ToggleDefaultFactory instance = new ToggleDefaultFactory();
      INSTANCE = instance;
   }
}
