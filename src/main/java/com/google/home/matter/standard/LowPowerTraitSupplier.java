/*
 * Supplies the LowPower trait lazily. Every invoke repeats the lookup on the TraitProvider stored
 * at construction.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class LowPowerTraitSupplier implements Function0<LowPower> {
  private final TraitProvider traitProvider;

  LowPowerTraitSupplier(TraitProvider $receiver) {
    this.traitProvider = $receiver;
  }

  @Override
  public final LowPower invoke() {
    // Throws ClassCastException if the returned trait is not LowPower; null passes through.
    return (LowPower) traitProvider.trait((TraitFactory) LowPower.Companion);
  }
}
