/*
 * Provides CameraHistoryTrait.FaceInstance objects on demand through the single INSTANCE of this
 * Function0. Every invoke builds a new object with the no-argument constructor and never reuses an
 * earlier one.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class CameraFaceInstanceDefaultFactory implements Function0 {
   static final CameraFaceInstanceDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new CameraHistoryTrait.FaceInstance();
   }

   private CameraFaceInstanceDefaultFactory() {}

   static {
      CameraFaceInstanceDefaultFactory instance = new CameraFaceInstanceDefaultFactory();
      INSTANCE = instance;
   }
}
