/*
 * Provides ObjectDetectionTrait.Objects through the singleton INSTANCE. Every invoke call creates
 * a separate Objects value with the no-argument constructor.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ObjectsDefaultFactory implements Function0 {
   static final ObjectsDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new ObjectDetectionTrait.Objects();
   }

   private ObjectsDefaultFactory() {}

   static {
      ObjectsDefaultFactory instance = new ObjectsDefaultFactory();
      INSTANCE = instance;
   }
}
