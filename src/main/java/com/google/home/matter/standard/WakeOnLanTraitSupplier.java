/*
 * Fetches the WakeOnLan trait on demand, asking the stored TraitProvider again on each invoke
 * instead of keeping a result.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class WakeOnLanTraitSupplier implements Function0<WakeOnLan> {
  private final TraitProvider traitProvider;

  WakeOnLanTraitSupplier(TraitProvider $receiver) {
    this.traitProvider = $receiver;
  }

  @Override
  public final WakeOnLan invoke() {
    // Throws ClassCastException if the returned trait is not WakeOnLan.
    return (WakeOnLan) traitProvider.trait((TraitFactory) WakeOnLan.Companion);
  }
}
