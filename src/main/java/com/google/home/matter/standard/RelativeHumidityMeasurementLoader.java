/*
 * Yields the RelativeHumidityMeasurement trait from the provider given at construction through the
 * raw Function0 interface, so callers receive it typed only as Object.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class RelativeHumidityMeasurementLoader implements Function0 {
   private final TraitProvider traitProvider;

   RelativeHumidityMeasurementLoader(TraitProvider traitProvider) {
      this.traitProvider = traitProvider;
   }

   @Override
   public final Object invoke() {
      TraitFactory factory = (TraitFactory)RelativeHumidityMeasurement.Companion;
      // The cast checks the provider result's type even though invoke returns Object.
      return (RelativeHumidityMeasurement)this.traitProvider.trait(factory);
   }
}
