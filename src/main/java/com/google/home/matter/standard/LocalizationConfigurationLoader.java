/*
 * Obtains the LocalizationConfiguration trait whenever invoke runs by handing the trait's
 * companion, cast to TraitFactory, to the provider stored at construction.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class LocalizationConfigurationLoader implements Function0<LocalizationConfiguration> {
   private final TraitProvider traitProvider;

   LocalizationConfigurationLoader(TraitProvider traitProvider) {
      this.traitProvider = traitProvider;
   }

   @Override
   public final LocalizationConfiguration invoke() {
      TraitFactory factory = (TraitFactory)LocalizationConfiguration.Companion;
      // A result of another type makes this cast throw ClassCastException.
      return (LocalizationConfiguration)this.traitProvider.trait(factory);
   }
}
