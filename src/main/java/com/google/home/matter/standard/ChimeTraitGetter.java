/*
 * Defers fetching the Chime trait until invoked, then asks the stored TraitProvider for it by
 * passing Chime's companion as the factory.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ChimeTraitGetter implements Function0<Chime> {
  @Override
  public final Chime invoke() {
    return (Chime) traitProvider.trait((TraitFactory) Chime.Companion);
  }
  private final TraitProvider traitProvider;

  ChimeTraitGetter(TraitProvider traitProvider) {
    this.traitProvider = traitProvider;
  }
}
