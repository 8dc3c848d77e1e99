/*
 * Looks up the ExtendedModeSelect trait on demand: each invoke passes the trait's companion, cast
 * to TraitFactory, to the provider given at construction and casts the provider's answer back to
 * ExtendedModeSelect.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.ExtendedModeSelect;

import kotlin.jvm.functions.Function0;

final class ExtendedModeSelectTraitSupplier implements Function0<ExtendedModeSelect> {
  private final TraitProvider traitProvider;

  @Override
  public final ExtendedModeSelect invoke() {
    TraitFactory factory = (TraitFactory) ExtendedModeSelect.Companion;
    return (ExtendedModeSelect) this.traitProvider.trait(factory);
  }

  ExtendedModeSelectTraitSupplier(TraitProvider traitProvider) {
    this.traitProvider = traitProvider;
  }
}
