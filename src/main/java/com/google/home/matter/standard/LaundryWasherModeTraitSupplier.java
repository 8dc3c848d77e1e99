/*
 * Supplies LaundryWasherMode on demand: the stored provider is asked with the companion, cast to
 * TraitFactory, and the answer is cast back, with no caching across calls.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class LaundryWasherModeTraitSupplier implements Function0<LaundryWasherMode> {
  private final TraitProvider traitProvider;

  @Override
  public final LaundryWasherMode invoke() {
    TraitFactory factory = (TraitFactory) LaundryWasherMode.Companion;
    return (LaundryWasherMode) this.traitProvider.trait(factory);
  }

  LaundryWasherModeTraitSupplier(TraitProvider traitProvider) {
    this.traitProvider = traitProvider;
  }
}
