/*
 * Supplies the Identify trait lazily. Each invoke asks the captured TraitProvider again with
 * Identify's companion as the factory.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyTraitLookup5 implements Function0<Identify> {
  private final TraitProvider traitProvider;

  IdentifyTraitLookup5(TraitProvider $receiver) {
    this.traitProvider = $receiver;
  }

  @Override
  public final Identify invoke() {
    // A null result passes through the cast, and a wrong type throws ClassCastException.
    return (Identify) traitProvider.trait((TraitFactory) Identify.Companion);
  }
}
