/*
 * Builds a new ExtendedThermostatTrait.TargetTemperatureSettings with its no-argument constructor
 * every time the single static Function0 instance is invoked, so each caller receives its own
 * object.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class TargetTemperatureSettingsDefaultFactory implements Function0<ExtendedThermostatTrait.TargetTemperatureSettings> {
  static final TargetTemperatureSettingsDefaultFactory instance = new TargetTemperatureSettingsDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.TargetTemperatureSettings invoke() {
    return new ExtendedThermostatTrait.TargetTemperatureSettings();
  }

  private TargetTemperatureSettingsDefaultFactory() {}
}
