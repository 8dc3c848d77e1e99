/*
 * Obtains the Identify trait on each invoke by passing Identify's companion, as a TraitFactory, to
 * the stored provider.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyLoader implements Function0<Identify> {
   private final TraitProvider traitProvider;

   IdentifyLoader(TraitProvider traitProvider) {
      this.traitProvider = traitProvider;
   }

   @Override
   public final Identify invoke() {
      TraitFactory factory = (TraitFactory)Identify.Companion;
      // A result of another type makes the cast throw.
      return (Identify)this.traitProvider.trait(factory);
   }
}
