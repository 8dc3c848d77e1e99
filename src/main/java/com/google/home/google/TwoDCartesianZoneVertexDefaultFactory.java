/*
 * Produces ZoneManagementTrait.TwoDCartesianVertexStruct objects through the singleton INSTANCE
 * set in the static block. Every invoke returns a separate vertex struct from the no-argument
 * constructor.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class TwoDCartesianZoneVertexDefaultFactory implements Function0 {
   static final TwoDCartesianZoneVertexDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new ZoneManagementTrait.TwoDCartesianVertexStruct();
   }

   private TwoDCartesianZoneVertexDefaultFactory() {}

   static {
      TwoDCartesianZoneVertexDefaultFactory instance = new TwoDCartesianZoneVertexDefaultFactory();
      INSTANCE = instance;
   }
}
