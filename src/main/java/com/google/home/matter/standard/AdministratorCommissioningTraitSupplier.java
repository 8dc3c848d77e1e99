/*
 * Fetches the AdministratorCommissioning trait lazily. Each invoke call asks the stored
 * TraitProvider again, passing the trait's companion as the factory, and nothing is cached between
 * calls.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class AdministratorCommissioningTraitSupplier implements Function0<AdministratorCommissioning> {
  private final TraitProvider traitProvider;

  AdministratorCommissioningTraitSupplier(TraitProvider $receiver) {
    this.traitProvider = $receiver;
  }

  @Override
  public final AdministratorCommissioning invoke() {
    // A result of another type throws ClassCastException here, while a null result passes through
    // the cast unchanged.
    return (AdministratorCommissioning) traitProvider.trait((TraitFactory) AdministratorCommissioning.Companion);
  }
}
