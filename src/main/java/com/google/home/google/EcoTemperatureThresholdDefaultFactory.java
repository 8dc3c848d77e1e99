package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class EcoTemperatureThresholdDefaultFactory implements Function0<ExtendedThermostatTrait.TemperatureThreshold> {
  static final EcoTemperatureThresholdDefaultFactory instance = new EcoTemperatureThresholdDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.TemperatureThreshold invoke() {
    // Mask 3 defaults both arguments; the (short)0 and false passed are only placeholders.
    return new ExtendedThermostatTrait.TemperatureThreshold((short)0, false, 3, null);
  }

  private EcoTemperatureThresholdDefaultFactory() {}
}
