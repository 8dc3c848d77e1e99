/*
 * On every invoke, asks the captured TraitProvider for the Identify trait using its companion as
 * factory; no result is cached between calls.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyTraitLookup6 implements Function0<Identify> {
  @Override
  public final Identify invoke() {
    return (Identify) traitProvider.trait((TraitFactory) Identify.Companion);
  }
  private final TraitProvider traitProvider;

  IdentifyTraitLookup6(TraitProvider traitProvider) {
    this.traitProvider = traitProvider;
  }
}
