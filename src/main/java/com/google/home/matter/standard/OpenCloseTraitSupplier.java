/*
 * Fetches the OpenClose trait, imported from the com.google.home.google package, on each invoke
 * from the TraitProvider captured at construction.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.OpenClose;

import kotlin.jvm.functions.Function0;

final class OpenCloseTraitSupplier implements Function0 {
  private final TraitProvider traitProvider;

  OpenCloseTraitSupplier(TraitProvider $receiver) {
    this.traitProvider = $receiver;
  }

  @Override
  public final Object invoke() {
    // Returns Object, yet the cast still throws ClassCastException if the result is not OpenClose.
    return (OpenClose) traitProvider.trait((TraitFactory) OpenClose.Companion);
  }
}
