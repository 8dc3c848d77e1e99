package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

/**
 * Resolves OperationalState lazily; the provider is queried on each invoke, and null passes
 * through.
 */
final class OperationalStateTraitSupplier implements Function0 {
  private final TraitProvider traitProvider;

  @Override
  public final Object invoke() {
    TraitFactory factory = (TraitFactory) OperationalState.Companion_2;
    return (OperationalState) this.traitProvider.trait(factory);
  }

  OperationalStateTraitSupplier(TraitProvider traitProvider) {
    this.traitProvider = traitProvider;
  }
}
