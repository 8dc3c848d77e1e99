/*
 * Yields the UnitLocalization trait from the provider given at construction through the raw
 * Function0 interface, with the trait's companion as the factory.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class UnitLocalizationLoader implements Function0 {
   private final TraitProvider traitProvider;

   UnitLocalizationLoader(TraitProvider traitProvider) {
      this.traitProvider = traitProvider;
   }

   @Override
   public final Object invoke() {
      TraitFactory factory = (TraitFactory)UnitLocalization.Companion;
      // The cast checks the result's type before it is returned as Object.
      return (UnitLocalization)this.traitProvider.trait(factory);
   }
}
