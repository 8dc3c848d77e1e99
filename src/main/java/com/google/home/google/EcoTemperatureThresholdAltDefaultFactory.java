/*
 * Creates a new ExtendedThermostatTrait.TemperatureThreshold through its no-argument constructor
 * each time the static Function0 instance is invoked, so no two calls return the same object.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class EcoTemperatureThresholdAltDefaultFactory implements Function0<ExtendedThermostatTrait.TemperatureThreshold> {
  static final EcoTemperatureThresholdAltDefaultFactory instance = new EcoTemperatureThresholdAltDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.TemperatureThreshold invoke() {
    return new ExtendedThermostatTrait.TemperatureThreshold();
  }

  private EcoTemperatureThresholdAltDefaultFactory() {}
}
