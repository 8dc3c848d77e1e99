package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DirectionOpenStateDefaultFactory implements Function0 {
   static final DirectionOpenStateDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // Mask 7 covers all three parameters, so each field gets its declared default value.
      return new OpenCloseTrait.DirectionOpenState(0.0, null, 0.0, 7, null);
   }

   private DirectionOpenStateDefaultFactory() {}

   static {
      DirectionOpenStateDefaultFactory instance = new DirectionOpenStateDefaultFactory();
      INSTANCE = instance;
   }
}
