/*
 * Looks up OperationalState through the held provider on each invoke, passing the trait's
 * companion as a TraitFactory; a different trait type makes the cast throw.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class OperationalStateTraitLookup implements Function0 {
  private final TraitProvider traitProvider;

  @Override
  public final Object invoke() {
    TraitFactory factory = (TraitFactory) OperationalState.Companion;
    return (OperationalState) this.traitProvider.trait(factory);
  }

  OperationalStateTraitLookup(TraitProvider traitProvider) {
    this.traitProvider = traitProvider;
  }
}
