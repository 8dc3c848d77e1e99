/*
 * Fetches the OnOff trait from the stored provider on each invoke, with OnOff's companion as the
 * factory.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class OnOffTraitLookup implements Function0 {
  private final TraitProvider traitProvider;

  @Override
  public final Object invoke() {
    TraitFactory factory = (TraitFactory) OnOff.Companion;
    // The declared result is Object, but this cast still rejects any non-OnOff trait.
    return (OnOff) this.traitProvider.trait(factory);
  }

  OnOffTraitLookup(TraitProvider traitProvider) {
    this.traitProvider = traitProvider;
  }
}
