/*
 * Supplies TemperatureControl from the provider fixed at construction; every invoke asks the
 * provider afresh, and the cast throws if another trait type comes back.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class TemperatureControlTraitSupplier implements Function0 {
  private final TraitProvider traitProvider;

  @Override
  public final Object invoke() {
    TraitFactory factory = (TraitFactory) TemperatureControl.Companion;
    return (TemperatureControl) this.traitProvider.trait(factory);
  }

  TemperatureControlTraitSupplier(TraitProvider traitProvider) {
    this.traitProvider = traitProvider;
  }
}
