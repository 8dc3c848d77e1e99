package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ZoneInformationZoneDefaultFactory implements Function0 {
   static final ZoneInformationZoneDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // Mask 15 defaults all four parameters, and the result matches
      // CreateTwoDCartesianZoneRequestDefaultFactory.
      return new ZoneManagementTrait.TwoDCartesianZoneStruct(null, null, null, null, 15, null);
   }

   private ZoneInformationZoneDefaultFactory() {}

   static {
      ZoneInformationZoneDefaultFactory instance = new ZoneInformationZoneDefaultFactory();
      INSTANCE = instance;
   }
}
