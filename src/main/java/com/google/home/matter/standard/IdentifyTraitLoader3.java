/*
 * Resolves the Identify trait in the same way as IdentifyLoader: each invoke asks the provider
 * held since construction, with Identify's companion as the factory.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyTraitLoader3 implements Function0<Identify> {
   private final TraitProvider traitProvider;

   IdentifyTraitLoader3(TraitProvider traitProvider) {
      this.traitProvider = traitProvider;
   }

   @Override
   public final Identify invoke() {
      TraitFactory factory = (TraitFactory)Identify.Companion;
      return (Identify)this.traitProvider.trait(factory);
   }
}
