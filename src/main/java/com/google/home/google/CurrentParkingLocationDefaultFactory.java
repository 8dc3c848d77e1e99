/*
 * Supplies ParkingLocationTrait.CurrentParkingLocation objects through a singleton Function0. The
 * private constructor leaves INSTANCE as the only factory, and each invoke builds a new object.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class CurrentParkingLocationDefaultFactory implements Function0 {
   static final CurrentParkingLocationDefaultFactory INSTANCE;

   @Override
   public final Object invoke() {
      return new ParkingLocationTrait.CurrentParkingLocation();
   }

   private CurrentParkingLocationDefaultFactory() {}

   static {
      CurrentParkingLocationDefaultFactory instance = new CurrentParkingLocationDefaultFactory();
      INSTANCE = instance;
   }
}
