/*
 * Looks up the IlluminanceMeasurement trait through the provider captured at construction, using
 * the trait's companion as the factory and casting the provider's answer back to the trait type on
 * every invoke.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IlluminanceMeasurementTraitSupplier implements Function0<IlluminanceMeasurement> {
  private final TraitProvider traitProvider;

  @Override
  public final IlluminanceMeasurement invoke() {
    TraitFactory factory = (TraitFactory) IlluminanceMeasurement.Companion;
    return (IlluminanceMeasurement) this.traitProvider.trait(factory);
  }

  IlluminanceMeasurementTraitSupplier(TraitProvider traitProvider) {
    this.traitProvider = traitProvider;
  }
}
