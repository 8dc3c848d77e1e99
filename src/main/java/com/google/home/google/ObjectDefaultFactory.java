package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ObjectDefaultFactory implements Function0 {
   static final ObjectDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // Mask 31 covers all five parameters, so declared defaults replace these zeros and nulls.
      return new ObjectDetectionTrait.Object(null, 0L, 0L, null, null, 31, null);
   }

   private ObjectDefaultFactory() {}

   static {
      ObjectDefaultFactory instance = new ObjectDefaultFactory();
      INSTANCE = instance;
   }
}
