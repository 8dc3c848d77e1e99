package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class TargetTemperatureSettingsDefaultFactory implements Function0<ExtendedThermostatTrait.TargetTemperatureSettings> {
  static final TargetTemperatureSettingsDefaultFactory instance = new TargetTemperatureSettingsDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.TargetTemperatureSettings invoke() {
    // Mask 3 defaults both leading arguments; invoke builds a new instance on every call.
    return new ExtendedThermostatTrait.TargetTemperatureSettings(null, null, 3, null);
  }

  private TargetTemperatureSettingsDefaultFactory() {}
}
