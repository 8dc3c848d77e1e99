/*
 * Resolves the LaundryWasherMode trait through the provider captured at construction; each invoke
 * repeats the lookup with the trait's companion as the factory and casts the answer.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class LaundryWasherModeTraitLookup implements Function0<LaundryWasherMode> {
  private final TraitProvider traitProvider;

  @Override
  public final LaundryWasherMode invoke() {
    TraitFactory factory = (TraitFactory) LaundryWasherMode.Companion;
    return (LaundryWasherMode) this.traitProvider.trait(factory);
  }

  LaundryWasherModeTraitLookup(TraitProvider traitProvider) {
    this.traitProvider = traitProvider;
  }
}
