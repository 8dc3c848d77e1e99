/*
 * Hands out CameraHistoryTrait.Zone objects through the one INSTANCE created in the static block.
 * Each invoke returns a newly constructed Zone.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class CameraZoneDefaultFactory implements Function0 {
   static final CameraZoneDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new CameraHistoryTrait.Zone();
   }

   private CameraZoneDefaultFactory() {}

   static {
      CameraZoneDefaultFactory instance = new CameraZoneDefaultFactory();
      INSTANCE = instance;
   }
}
