/*
 * Hands back a new ExtendedThermostatTrait.SensorSelection from its no-argument constructor
 * whenever the static Function0 instance is invoked, never the same object twice.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class SensorSelectionDefaultFactory implements Function0<ExtendedThermostatTrait.SensorSelection> {
  static final SensorSelectionDefaultFactory instance = new SensorSelectionDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.SensorSelection invoke() {
    return new ExtendedThermostatTrait.SensorSelection();
  }

  private SensorSelectionDefaultFactory() {}
}
