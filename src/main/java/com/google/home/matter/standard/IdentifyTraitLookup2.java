/*
 * Returns the Identify trait by asking the stored provider, with Identify's companion as the
 * factory, on each invoke; the answer is cast, not cached.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyTraitLookup2 implements Function0<Identify> {
  private final TraitProvider traitProvider;

  @Override
  public final Identify invoke() {
    TraitFactory factory = (TraitFactory) Identify.Companion;
    return (Identify) this.traitProvider.trait(factory);
  }

  IdentifyTraitLookup2(TraitProvider traitProvider) {
    this.traitProvider = traitProvider;
  }
}
