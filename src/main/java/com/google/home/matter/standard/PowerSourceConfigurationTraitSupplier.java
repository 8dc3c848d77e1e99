/*
 * Supplies the PowerSourceConfiguration trait lazily. Each invoke hands that trait's companion to
 * the TraitProvider stored at construction.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class PowerSourceConfigurationTraitSupplier implements Function0 {
  private final TraitProvider traitProvider;

  PowerSourceConfigurationTraitSupplier(TraitProvider $receiver) {
    this.traitProvider = $receiver;
  }

  @Override
  public final Object invoke() {
    // The runtime cast throws ClassCastException for another trait type, even though invoke
    // returns Object.
    return (PowerSourceConfiguration) traitProvider.trait((TraitFactory) PowerSourceConfiguration.Companion);
  }
}
