/*
 * Supplies a separate ExtendedThermostatTrait.TemperatureThreshold on every invoke, built by the
 * no-argument constructor, from a Function0 whose only instance is the static field.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class EcoTemperatureThresholdDefaultFactory implements Function0<ExtendedThermostatTrait.TemperatureThreshold> {
  static final EcoTemperatureThresholdDefaultFactory instance = new EcoTemperatureThresholdDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.TemperatureThreshold invoke() {
    return new ExtendedThermostatTrait.TemperatureThreshold();
  }

  private EcoTemperatureThresholdDefaultFactory() {}
}
