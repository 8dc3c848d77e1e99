package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class TwoDCartesianVertexDefaultFactory implements Function0 {
   static final TwoDCartesianVertexDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // Mask 3 defaults both parameters, so the two short zeros are replaced by declared defaults.
      return new ZoneManagementTrait.TwoDCartesianVertexStruct((short) 0, (short) 0, 3, null);
   }

   private TwoDCartesianVertexDefaultFactory() {}

   static {
      TwoDCartesianVertexDefaultFactory instance = new TwoDCartesianVertexDefaultFactory();
      INSTANCE = instance;
   }
}
