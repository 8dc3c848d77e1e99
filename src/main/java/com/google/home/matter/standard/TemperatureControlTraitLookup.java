/*
 * Resolves the TemperatureControl trait on each invoke by passing its companion, cast to
 * TraitFactory, to the stored provider and casting the provider's answer back.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class TemperatureControlTraitLookup implements Function0 {
  private final TraitProvider traitProvider;

  @Override
  public final Object invoke() {
    TraitFactory factory = (TraitFactory) TemperatureControl.Companion;
    return (TemperatureControl) this.traitProvider.trait(factory);
  }

  TemperatureControlTraitLookup(TraitProvider traitProvider) {
    this.traitProvider = traitProvider;
  }
}
