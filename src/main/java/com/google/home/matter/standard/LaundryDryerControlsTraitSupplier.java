/*
 * Supplies LaundryDryerControls from a provider fixed at construction; each invoke asks the
 * provider again with the trait's companion as the factory and casts the answer, keeping nothing
 * between calls.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class LaundryDryerControlsTraitSupplier implements Function0<LaundryDryerControls> {
  private final TraitProvider traitProvider;

  @Override
  public final LaundryDryerControls invoke() {
    TraitFactory factory = (TraitFactory) LaundryDryerControls.Companion;
    return (LaundryDryerControls) this.traitProvider.trait(factory);
  }

  LaundryDryerControlsTraitSupplier(TraitProvider traitProvider) {
    this.traitProvider = traitProvider;
  }
}
