/*
 * Yields the PowerSourceConfiguration trait from the stored provider through the raw Function0
 * interface, so callers receive it typed only as Object.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class PowerSourceConfigurationLoader implements Function0 {
   private final TraitProvider traitProvider;

   PowerSourceConfigurationLoader(TraitProvider traitProvider) {
      this.traitProvider = traitProvider;
   }

   @Override
   public final Object invoke() {
      TraitFactory factory = (TraitFactory)PowerSourceConfiguration.Companion;
      // The cast still checks the provider result's type before it is returned.
      return (PowerSourceConfiguration)this.traitProvider.trait(factory);
   }
}
