/*
 * Fetches the EcosystemInformation trait on each invoke by handing the trait's companion to the
 * TraitProvider captured at construction. Nothing is cached.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class EcosystemInformationTraitSupplier implements Function0<EcosystemInformation> {
  private final TraitProvider traitProvider;

  EcosystemInformationTraitSupplier(TraitProvider $receiver) {
    this.traitProvider = $receiver;
  }

  @Override
  public final EcosystemInformation invoke() {
    // If the provider returns another type, this cast throws ClassCastException; a null result
    // passes through unchanged.
    return (EcosystemInformation) traitProvider.trait((TraitFactory) EcosystemInformation.Companion);
  }
}
