/*
 * Supplies the WindowCovering trait lazily by querying the TraitProvider stored at construction on
 * every invoke.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class WindowCoveringTraitSupplier implements Function0 {
  private final TraitProvider traitProvider;

  WindowCoveringTraitSupplier(TraitProvider $receiver) {
    this.traitProvider = $receiver;
  }

  @Override
  public final Object invoke() {
    // Checked at run time: a result of another type throws ClassCastException, even though invoke
    // returns Object.
    return (WindowCovering) traitProvider.trait((TraitFactory) WindowCovering.Companion);
  }
}
