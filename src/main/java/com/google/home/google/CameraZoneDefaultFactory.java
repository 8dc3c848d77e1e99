package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class CameraZoneDefaultFactory implements Function0 {
   static final CameraZoneDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // Mask 3 defaults both fields, so the 0L and null are replaced.
      return new CameraHistoryTrait.Zone(0L, null, 3, null);
   }

   private CameraZoneDefaultFactory() {}

   static {
      CameraZoneDefaultFactory instance = new CameraZoneDefaultFactory();
      INSTANCE = instance;
   }
}
