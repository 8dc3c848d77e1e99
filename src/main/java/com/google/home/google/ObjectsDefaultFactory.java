package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ObjectsDefaultFactory implements Function0 {
   static final ObjectsDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // Mask 31 sets all five bits, so every field takes its declared Kotlin default.
      return new ObjectDetectionTrait.Objects(0, null, 0, 0, null, 31, null);
   }

   private ObjectsDefaultFactory() {}

   static {
      ObjectsDefaultFactory instance = new ObjectsDefaultFactory();
      INSTANCE = instance;
   }
}
