/*
 * Supplies the ExtendedOperationalState trait from a provider fixed at construction, asking that
 * provider again on every invoke.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.ExtendedOperationalState;

import kotlin.jvm.functions.Function0;

final class ExtendedOperationalStateTraitSupplier2 implements Function0<ExtendedOperationalState> {
  private final TraitProvider traitProvider;

  @Override
  public final ExtendedOperationalState invoke() {
    TraitFactory factory = (TraitFactory) ExtendedOperationalState.Companion;
    // The cast throws ClassCastException if the provider hands back a different trait type.
    return (ExtendedOperationalState) this.traitProvider.trait(factory);
  }

  ExtendedOperationalStateTraitSupplier2(TraitProvider traitProvider) {
    this.traitProvider = traitProvider;
  }
}
