package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class CreateTwoDCartesianZoneRequestDefaultFactory implements Function0 {
   static final CreateTwoDCartesianZoneRequestDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // Mask 15 defaults all four parameters, so the four nulls here never become field values.
      return new ZoneManagementTrait.TwoDCartesianZoneStruct(null, null, null, null, 15, null);
   }

   private CreateTwoDCartesianZoneRequestDefaultFactory() {}

   static {
      CreateTwoDCartesianZoneRequestDefaultFactory instance = new CreateTwoDCartesianZoneRequestDefaultFactory();
      INSTANCE = instance;
   }
}
