package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class SensorSelectionDefaultFactory implements Function0<ExtendedThermostatTrait.SensorSelection> {
  static final SensorSelectionDefaultFactory instance = new SensorSelectionDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.SensorSelection invoke() {
    // Mask 3 defaults both arguments; the null and false only fill their positions.
    return new ExtendedThermostatTrait.SensorSelection(null, false, 3, null);
  }

  private SensorSelectionDefaultFactory() {}
}
