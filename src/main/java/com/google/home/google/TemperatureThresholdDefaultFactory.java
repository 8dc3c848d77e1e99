/*
 * Creates a fresh ExtendedThermostatTrait.TemperatureThreshold with its no-argument constructor
 * whenever the shared Function0 instance is invoked, so no result is ever reused.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class TemperatureThresholdDefaultFactory implements Function0<ExtendedThermostatTrait.TemperatureThreshold> {
  static final TemperatureThresholdDefaultFactory instance = new TemperatureThresholdDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.TemperatureThreshold invoke() {
    return new ExtendedThermostatTrait.TemperatureThreshold();
  }

  private TemperatureThresholdDefaultFactory() {}
}
