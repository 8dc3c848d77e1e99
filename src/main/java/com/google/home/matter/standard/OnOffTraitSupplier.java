/*
 * Supplies OnOff from the provider given at construction, repeating the lookup with the companion
 * factory on every invoke and casting the answer.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class OnOffTraitSupplier implements Function0<OnOff> {
  private final TraitProvider traitProvider;

  @Override
  public final OnOff invoke() {
    TraitFactory factory = (TraitFactory) OnOff.Companion;
    return (OnOff) this.traitProvider.trait(factory);
  }

  OnOffTraitSupplier(TraitProvider traitProvider) {
    this.traitProvider = traitProvider;
  }
}
