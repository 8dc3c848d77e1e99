/*
 * Supplies a separate ExtendedThermostatTrait.TemperatureThreshold on each invoke, made by the
 * no-argument constructor, through a Function0 whose only instance is the static field.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class TemperatureThresholdAltDefaultFactory implements Function0<ExtendedThermostatTrait.TemperatureThreshold> {
  static final TemperatureThresholdAltDefaultFactory instance = new TemperatureThresholdAltDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.TemperatureThreshold invoke() {
    return new ExtendedThermostatTrait.TemperatureThreshold();
  }

  private TemperatureThresholdAltDefaultFactory() {}
}
