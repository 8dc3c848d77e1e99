/*
 * Yields the SoilMeasurement trait from the provider given at construction, through the raw
 * Function0 interface, with the trait's companion as the factory.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class SoilMeasurementLoader implements Function0 {
   private final TraitProvider traitProvider;

   SoilMeasurementLoader(TraitProvider traitProvider) {
      this.traitProvider = traitProvider;
   }

   @Override
   public final Object invoke() {
      TraitFactory factory = (TraitFactory)SoilMeasurement.Companion;
      // The cast checks the result's type even though invoke returns Object.
      return (SoilMeasurement)this.traitProvider.trait(factory);
   }
}
