/*
 * Resolves the ExtendedOperationalState trait lazily: every invoke hands the trait's companion, as
 * a TraitFactory, to the stored provider and casts what comes back, so no result is kept between
 * calls.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.ExtendedOperationalState;

import kotlin.jvm.functions.Function0;

final class ExtendedOperationalStateTraitLookup implements Function0<ExtendedOperationalState> {
  private final TraitProvider traitProvider;

  @Override
  public final ExtendedOperationalState invoke() {
    TraitFactory factory = (TraitFactory) ExtendedOperationalState.Companion;
    return (ExtendedOperationalState) this.traitProvider.trait(factory);
  }

  ExtendedOperationalStateTraitLookup(TraitProvider traitProvider) {
    this.traitProvider = traitProvider;
  }
}
