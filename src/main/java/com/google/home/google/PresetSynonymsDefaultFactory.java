/*
 * Builds a fresh ExtendedThermostatTrait.PresetSynonyms with its no-argument constructor every
 * time the single static Function0 instance is invoked.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class PresetSynonymsDefaultFactory implements Function0<ExtendedThermostatTrait.PresetSynonyms> {
  static final PresetSynonymsDefaultFactory instance = new PresetSynonymsDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.PresetSynonyms invoke() {
    return new ExtendedThermostatTrait.PresetSynonyms();
  }

  private PresetSynonymsDefaultFactory() {}
}
