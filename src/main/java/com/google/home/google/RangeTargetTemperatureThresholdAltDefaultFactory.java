/*
 * Creates a separate ExtendedThermostatTrait.TemperatureThreshold with the no-argument constructor
 * on every invoke; the private constructor leaves the static field as the only instance this class
 * makes.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RangeTargetTemperatureThresholdAltDefaultFactory implements Function0<ExtendedThermostatTrait.TemperatureThreshold> {
  static final RangeTargetTemperatureThresholdAltDefaultFactory instance = new RangeTargetTemperatureThresholdAltDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.TemperatureThreshold invoke() {
    return new ExtendedThermostatTrait.TemperatureThreshold();
  }

  private RangeTargetTemperatureThresholdAltDefaultFactory() {}
}
