package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

/**
 * Retrieves the Identify trait from the TraitProvider.
 */
final class IdentifyTraitGetter implements Function0 {
  @Override
  public final Object invoke() {
    // Fetch the Identify trait using the factory from the provider
    return (Identify) traitProvider.trait((TraitFactory) Identify.FACTORY);
  }
  private final TraitProvider traitProvider;

  /**
   * Holds the provider itself; every invoke repeats the lookup rather than caching the first
   * result.
   */
  IdentifyTraitGetter(TraitProvider traitProvider) {
    this.traitProvider = traitProvider;
  }
}
