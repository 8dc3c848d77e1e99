package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class CameraFaceDefaultFactory implements Function0 {
   static final CameraFaceDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // Mask 31 defaults all five fields, overriding the nulls passed.
      return new CameraHistoryTrait.Face(null, null, null, null, null, 31, null);
   }

   private CameraFaceDefaultFactory() {}

   static {
      CameraFaceDefaultFactory instance = new CameraFaceDefaultFactory();
      INSTANCE = instance;
   }
}
