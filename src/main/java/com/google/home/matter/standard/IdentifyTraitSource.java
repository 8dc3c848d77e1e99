/*
 * Gives the Identify trait on demand from the provider passed in at construction.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyTraitSource implements Function0<Identify> {
  private final TraitProvider traitProvider;

  @Override
  public final Identify invoke() {
    TraitFactory factory = (TraitFactory) Identify.Companion;
    // A fresh lookup runs on every call, and the cast fails on any other trait type.
    return (Identify) this.traitProvider.trait(factory);
  }

  IdentifyTraitSource(TraitProvider traitProvider) {
    this.traitProvider = traitProvider;
  }
}
