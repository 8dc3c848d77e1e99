package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class TwoDCartesianZoneVertexDefaultFactory implements Function0 {
   static final TwoDCartesianZoneVertexDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // This is the same default as TwoDCartesianVertexDefaultFactory: mask 3 defaults both
      // parameters.
      return new ZoneManagementTrait.TwoDCartesianVertexStruct((short) 0, (short) 0, 3, null);
   }

   private TwoDCartesianZoneVertexDefaultFactory() {}

   static {
      TwoDCartesianZoneVertexDefaultFactory instance = new TwoDCartesianZoneVertexDefaultFactory();
      INSTANCE = instance;
   }
}
