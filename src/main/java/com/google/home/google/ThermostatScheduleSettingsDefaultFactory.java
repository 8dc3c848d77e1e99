package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ThermostatScheduleSettingsDefaultFactory implements Function0<ExtendedThermostatTrait.ThermostatScheduleSettings> {
  static final ThermostatScheduleSettingsDefaultFactory instance = new ThermostatScheduleSettingsDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.ThermostatScheduleSettings invoke() {
    // Mask 1 covers the single argument, so the null is replaced by its declared default.
    return new ExtendedThermostatTrait.ThermostatScheduleSettings(null, 1, null);
  }

  private ThermostatScheduleSettingsDefaultFactory() {}
}
