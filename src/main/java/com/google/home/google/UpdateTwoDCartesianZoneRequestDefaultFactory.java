/*
 * Supplies ZoneManagementTrait.TwoDCartesianZoneStruct objects through the one INSTANCE assigned
 * in the static initializer. Each invoke constructs a new zone struct with no arguments.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class UpdateTwoDCartesianZoneRequestDefaultFactory implements Function0 {
   static final UpdateTwoDCartesianZoneRequestDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new ZoneManagementTrait.TwoDCartesianZoneStruct();
   }

   private UpdateTwoDCartesianZoneRequestDefaultFactory() {}

   static {
      UpdateTwoDCartesianZoneRequestDefaultFactory instance = new UpdateTwoDCartesianZoneRequestDefaultFactory();
      INSTANCE = instance;
   }
}
