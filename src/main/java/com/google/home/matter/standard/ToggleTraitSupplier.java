/*
 * Supplies the Toggles trait on demand from the constructor's provider, repeating the lookup each
 * call; a non-Toggles answer makes the cast throw.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.Toggles;

import kotlin.jvm.functions.Function0;

final class ToggleTraitSupplier implements Function0 {
  private final TraitProvider traitProvider;

  @Override
  public final Object invoke() {
    TraitFactory factory = (TraitFactory) Toggles.Companion;
    return (Toggles) this.traitProvider.trait(factory);
  }

  ToggleTraitSupplier(TraitProvider traitProvider) {
    this.traitProvider = traitProvider;
  }
}
