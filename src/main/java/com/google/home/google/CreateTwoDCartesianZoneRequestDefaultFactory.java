/*
 * Returns a new ZoneManagementTrait.TwoDCartesianZoneStruct on each invoke, through the one
 * INSTANCE built in the static block. The update-request and zone-information factories here
 * produce the same struct type.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class CreateTwoDCartesianZoneRequestDefaultFactory implements Function0 {
   static final CreateTwoDCartesianZoneRequestDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new ZoneManagementTrait.TwoDCartesianZoneStruct();
   }

   private CreateTwoDCartesianZoneRequestDefaultFactory() {}

   static {
      CreateTwoDCartesianZoneRequestDefaultFactory instance = new CreateTwoDCartesianZoneRequestDefaultFactory();
      INSTANCE = instance;
   }
}
