/*
 * Supplies new CameraHistoryTrait.Face objects through a shared singleton Function0. Each invoke
 * call constructs a separate instance, so callers never share one result.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class CameraFaceDefaultFactory implements Function0 {
   static final CameraFaceDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new CameraHistoryTrait.Face();
   }

   private CameraFaceDefaultFactory() {}

   static {
      CameraFaceDefaultFactory instance = new CameraFaceDefaultFactory();
      INSTANCE = instance;
   }
}
