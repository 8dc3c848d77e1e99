/*
 * Defers the Identify lookup until invoked, then queries the held TraitProvider with the Identify
 * companion; a null answer passes through the cast unchanged.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyTraitResolver3 implements Function0<Identify> {
  @Override
  public final Identify invoke() {
    return (Identify) traitProvider.trait((TraitFactory) Identify.Companion);
  }
  private final TraitProvider traitProvider;

  IdentifyTraitResolver3(TraitProvider traitProvider) {
    this.traitProvider = traitProvider;
  }
}
