package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class TemperatureThresholdDefaultFactory implements Function0<ExtendedThermostatTrait.TemperatureThreshold> {
  static final TemperatureThresholdDefaultFactory instance = new TemperatureThresholdDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.TemperatureThreshold invoke() {
    // Mask 3 defaults both arguments; the (short)0 and false are placeholders, not chosen values.
    return new ExtendedThermostatTrait.TemperatureThreshold((short)0, false, 3, null);
  }

  private TemperatureThresholdDefaultFactory() {}
}
