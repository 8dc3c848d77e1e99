package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class PresetSynonymsDefaultFactory implements Function0<ExtendedThermostatTrait.PresetSynonyms> {
  static final PresetSynonymsDefaultFactory instance = new PresetSynonymsDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.PresetSynonyms invoke() {
    // Mask 3 defaults both arguments; each invoke returns a new PresetSynonyms.
    return new ExtendedThermostatTrait.PresetSynonyms(null, null, 3, null);
  }

  private PresetSynonymsDefaultFactory() {}
}
