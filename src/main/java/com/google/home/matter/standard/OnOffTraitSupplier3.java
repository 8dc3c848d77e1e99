/*
 * Supplies the OnOff trait lazily by asking the stored TraitProvider on each invoke.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class OnOffTraitSupplier3 implements Function0 {
  private final TraitProvider traitProvider;

  OnOffTraitSupplier3(TraitProvider $receiver) {
    this.traitProvider = $receiver;
  }

  @Override
  public final Object invoke() {
    // The OnOff cast is still checked at run time, even though invoke is declared to return
    // Object.
    return (OnOff) traitProvider.trait((TraitFactory) OnOff.Companion);
  }
}
