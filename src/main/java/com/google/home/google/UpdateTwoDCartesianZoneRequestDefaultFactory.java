package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class UpdateTwoDCartesianZoneRequestDefaultFactory implements Function0 {
   static final UpdateTwoDCartesianZoneRequestDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // This is the same default as CreateTwoDCartesianZoneRequestDefaultFactory: mask 15 gives
      // all four fields declared defaults.
      return new ZoneManagementTrait.TwoDCartesianZoneStruct(null, null, null, null, 15, null);
   }

   private UpdateTwoDCartesianZoneRequestDefaultFactory() {}

   static {
      UpdateTwoDCartesianZoneRequestDefaultFactory instance = new UpdateTwoDCartesianZoneRequestDefaultFactory();
      INSTANCE = instance;
   }
}
