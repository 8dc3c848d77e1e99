/*
 * Yields the TimeFormatLocalization trait from the stored provider through the raw Function0
 * interface, with the trait's companion cast to TraitFactory.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class TimeFormatLocalizationLoader implements Function0 {
   private final TraitProvider traitProvider;

   TimeFormatLocalizationLoader(TraitProvider traitProvider) {
      this.traitProvider = traitProvider;
   }

   @Override
   public final Object invoke() {
      TraitFactory factory = (TraitFactory)TimeFormatLocalization.Companion;
      // The cast checks the result's type before it is returned as Object.
      return (TimeFormatLocalization)this.traitProvider.trait(factory);
   }
}
