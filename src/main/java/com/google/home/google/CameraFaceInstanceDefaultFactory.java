package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class CameraFaceInstanceDefaultFactory implements Function0 {
   static final CameraFaceInstanceDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // Mask 3 defaults both fields, and a fresh instance is built on every call.
      return new CameraHistoryTrait.FaceInstance(null, null, 3, null);
   }

   private CameraFaceInstanceDefaultFactory() {}

   static {
      CameraFaceInstanceDefaultFactory instance = new CameraFaceInstanceDefaultFactory();
      INSTANCE = instance;
   }
}
