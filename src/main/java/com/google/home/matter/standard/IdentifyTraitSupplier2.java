/*
 * Supplies Identify by passing its companion, cast to TraitFactory, to the held provider each time
 * invoke runs.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyTraitSupplier2 implements Function0<Identify> {
  private final TraitProvider traitProvider;

  @Override
  public final Identify invoke() {
    TraitFactory factory = (TraitFactory) Identify.Companion;
    return (Identify) this.traitProvider.trait(factory);
  }

  /**
   * The provider is stored as given, with no null check.
   */
  IdentifyTraitSupplier2(TraitProvider traitProvider) {
    this.traitProvider = traitProvider;
  }
}
