package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class CurrentParkingLocationDefaultFactory implements Function0 {
   static final CurrentParkingLocationDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      // Mask 3 marks both parameters as defaulted, so the nulls passed here are not used.
      return new ParkingLocationTrait.CurrentParkingLocation(null, null, 3, null);
   }

   private CurrentParkingLocationDefaultFactory() {}

   static {
      CurrentParkingLocationDefaultFactory instance = new CurrentParkingLocationDefaultFactory();
      INSTANCE = instance;
   }
}
