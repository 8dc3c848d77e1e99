/*
 * Supplies ZoneManagementTrait.TwoDCartesianVertexStruct objects through one shared Function0
 * INSTANCE. Each invoke builds a new vertex, as TwoDCartesianZoneVertexDefaultFactory also does.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class TwoDCartesianVertexDefaultFactory implements Function0 {
   static final TwoDCartesianVertexDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new ZoneManagementTrait.TwoDCartesianVertexStruct();
   }

   private TwoDCartesianVertexDefaultFactory() {}

   static {
      TwoDCartesianVertexDefaultFactory instance = new TwoDCartesianVertexDefaultFactory();
      INSTANCE = instance;
   }
}
