/*
 * Produces ZoneManagementTrait.TwoDCartesianZoneStruct objects through one shared Function0
 * INSTANCE. Each invoke builds a new zone struct with the no-argument constructor.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ZoneInformationZoneDefaultFactory implements Function0 {
   static final ZoneInformationZoneDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new ZoneManagementTrait.TwoDCartesianZoneStruct();
   }

   private ZoneInformationZoneDefaultFactory() {}

   static {
      ZoneInformationZoneDefaultFactory instance = new ZoneInformationZoneDefaultFactory();
      INSTANCE = instance;
   }
}
