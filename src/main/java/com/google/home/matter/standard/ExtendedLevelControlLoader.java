/*
 * Resolves the ExtendedLevelControl trait, imported from the google package, through the
 * TraitProvider given at construction, with that trait's companion as the factory.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.ExtendedLevelControl;

import kotlin.jvm.functions.Function0;

final class ExtendedLevelControlLoader implements Function0<ExtendedLevelControl> {
   private final TraitProvider traitProvider;

   ExtendedLevelControlLoader(TraitProvider traitProvider) {
      this.traitProvider = traitProvider;
   }

   @Override
   public final ExtendedLevelControl invoke() {
      TraitFactory factory = (TraitFactory)ExtendedLevelControl.Companion;
      // If the provider returns an object of another type, this cast fails.
      return (ExtendedLevelControl)this.traitProvider.trait(factory);
   }
}
