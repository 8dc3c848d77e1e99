/*
 * Returns a new ExtendedThermostatTrait.TemperatureThreshold each time the shared Function0
 * instance is invoked, so callers never receive an object another caller already holds from here.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RangeTargetTemperatureThresholdDefaultFactory implements Function0<ExtendedThermostatTrait.TemperatureThreshold> {
  static final RangeTargetTemperatureThresholdDefaultFactory instance = new RangeTargetTemperatureThresholdDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.TemperatureThreshold invoke() {
    return new ExtendedThermostatTrait.TemperatureThreshold();
  }

  private RangeTargetTemperatureThresholdDefaultFactory() {}
}
