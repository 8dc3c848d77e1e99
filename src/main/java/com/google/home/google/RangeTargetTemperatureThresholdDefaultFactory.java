package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RangeTargetTemperatureThresholdDefaultFactory implements Function0<ExtendedThermostatTrait.TemperatureThreshold> {
  static final RangeTargetTemperatureThresholdDefaultFactory instance = new RangeTargetTemperatureThresholdDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.TemperatureThreshold invoke() {
    // Mask 3 defaults both arguments, so the (short)0 and false are placeholders, not a threshold.
    return new ExtendedThermostatTrait.TemperatureThreshold((short)0, false, 3, null);
  }

  private RangeTargetTemperatureThresholdDefaultFactory() {}
}
