/*
 * Fetches ExtendedTemperatureControl from the held provider each time it is invoked, using the
 * trait's companion object as the factory key.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.ExtendedTemperatureControl;

import kotlin.jvm.functions.Function0;

final class ExtendedTemperatureControlTraitSupplier implements Function0<ExtendedTemperatureControl> {
  private final TraitProvider traitProvider;

  @Override
  public final ExtendedTemperatureControl invoke() {
    // The companion must implement TraitFactory, or this cast throws before the provider is asked.
    TraitFactory factory = (TraitFactory) ExtendedTemperatureControl.Companion;
    return (ExtendedTemperatureControl) this.traitProvider.trait(factory);
  }

  ExtendedTemperatureControlTraitSupplier(TraitProvider traitProvider) {
    this.traitProvider = traitProvider;
  }
}
