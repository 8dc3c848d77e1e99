/*
 * Resolves the SmokeLevelConcentrationMeasurement trait, imported from the google package, through
 * the TraitProvider given at construction, with the trait's companion cast to TraitFactory as the
 * factory.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.SmokeLevelConcentrationMeasurement;

import kotlin.jvm.functions.Function0;

final class SmokeLevelConcentrationMeasurementLoader implements Function0 {
   private final TraitProvider traitProvider;

   SmokeLevelConcentrationMeasurementLoader(TraitProvider traitProvider) {
      this.traitProvider = traitProvider;
   }

   @Override
   public final Object invoke() {
      TraitFactory factory = (TraitFactory)SmokeLevelConcentrationMeasurement.Companion;
      // If the provider returns another type, the cast throws ClassCastException.
      return (SmokeLevelConcentrationMeasurement)this.traitProvider.trait(factory);
   }
}
