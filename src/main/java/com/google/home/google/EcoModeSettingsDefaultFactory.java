package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class EcoModeSettingsDefaultFactory implements Function0<ExtendedThermostatTrait.EcoModeSettings> {
  static final EcoModeSettingsDefaultFactory instance = new EcoModeSettingsDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.EcoModeSettings invoke() {
    // Mask 31 defaults all five arguments, so false, nulls and zeros are placeholders.
    return new ExtendedThermostatTrait.EcoModeSettings(false, null, null, 0, 0, 31, null);
  }

  private EcoModeSettingsDefaultFactory() {}
}
