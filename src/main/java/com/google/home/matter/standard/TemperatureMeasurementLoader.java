/*
 * Yields the TemperatureMeasurement trait from the stored TraitProvider through the raw Function0
 * interface, so callers receive it typed only as Object.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class TemperatureMeasurementLoader implements Function0 {
   private final TraitProvider traitProvider;

   TemperatureMeasurementLoader(TraitProvider traitProvider) {
      this.traitProvider = traitProvider;
   }

   @Override
   public final Object invoke() {
      TraitFactory factory = (TraitFactory)TemperatureMeasurement.Companion;
      // A result of another type makes this cast throw.
      return (TemperatureMeasurement)this.traitProvider.trait(factory);
   }
}
