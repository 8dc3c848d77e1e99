/*
 * Supplies ObjectDetectionTrait.Object instances through one shared Function0 INSTANCE. Each
 * invoke returns a newly constructed object.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ObjectDefaultFactory implements Function0 {
   static final ObjectDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new ObjectDetectionTrait.Object();
   }

   private ObjectDefaultFactory() {}

   static {
      ObjectDefaultFactory instance = new ObjectDefaultFactory();
      INSTANCE = instance;
   }
}
