/*
 * Looks up the Toggles trait through the held provider on every invoke, using the companion as the
 * factory and casting the answer back to Toggles.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.Toggles;

import kotlin.jvm.functions.Function0;

final class ToggleTraitLookup implements Function0 {
  private final TraitProvider traitProvider;

  @Override
  public final Object invoke() {
    TraitFactory factory = (TraitFactory) Toggles.Companion;
    return (Toggles) this.traitProvider.trait(factory);
  }

  ToggleTraitLookup(TraitProvider traitProvider) {
    this.traitProvider = traitProvider;
  }
}
