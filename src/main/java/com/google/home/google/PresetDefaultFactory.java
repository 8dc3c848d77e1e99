package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class PresetDefaultFactory implements Function0<ExtendedThermostatTrait.Preset> {
  static final PresetDefaultFactory instance = new PresetDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.Preset invoke() {
    // Mask 15 defaults all four arguments, including the 0 in third position.
    return new ExtendedThermostatTrait.Preset(null, null, 0, null, 15, null);
  }

  private PresetDefaultFactory() {}
}
