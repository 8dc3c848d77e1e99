/*
 * Fetches the CarbonMonoxideConcentrationMeasurement trait on each invoke from the provider given
 * at construction, using the trait's companion as the TraitFactory argument.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class CarbonMonoxideConcentrationMeasurementLoader implements Function0<CarbonMonoxideConcentrationMeasurement> {
   private final TraitProvider traitProvider;

   CarbonMonoxideConcentrationMeasurementLoader(TraitProvider traitProvider) {
      this.traitProvider = traitProvider;
   }

   @Override
   public final CarbonMonoxideConcentrationMeasurement invoke() {
      TraitFactory factory = (TraitFactory)CarbonMonoxideConcentrationMeasurement.Companion;
      // If the provider returns an object of another type, this cast throws ClassCastException.
      return (CarbonMonoxideConcentrationMeasurement)this.traitProvider.trait(factory);
   }
}
