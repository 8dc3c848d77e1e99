/*
 * Fetches the Identify trait from the stored TraitProvider each time it is invoked, keyed by
 * Identify's companion and cast to Identify.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyTraitFinder3 implements Function0<Identify> {
  @Override
  public final Identify invoke() {
    return (Identify) traitProvider.trait((TraitFactory) Identify.Companion);
  }
  private final TraitProvider traitProvider;

  IdentifyTraitFinder3(TraitProvider traitProvider) {
    this.traitProvider = traitProvider;
  }
}
