/*
 * Fetches LaundryWasherControls on every invoke by handing the trait's companion, as a
 * TraitFactory, to the stored provider; a result of another trait type makes the cast throw.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class LaundryWasherControlsTraitSupplier implements Function0<LaundryWasherControls> {
  private final TraitProvider traitProvider;

  @Override
  public final LaundryWasherControls invoke() {
    TraitFactory factory = (TraitFactory) LaundryWasherControls.Companion;
    return (LaundryWasherControls) this.traitProvider.trait(factory);
  }

  LaundryWasherControlsTraitSupplier(TraitProvider traitProvider) {
    this.traitProvider = traitProvider;
  }
}
