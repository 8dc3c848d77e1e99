/*
 * Produces a new ExtendedThermostatTrait.ThermostatScheduleSettings with its no-argument
 * constructor each time the shared Function0 instance is invoked, giving every caller a distinct
 * object.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ThermostatScheduleSettingsDefaultFactory implements Function0<ExtendedThermostatTrait.ThermostatScheduleSettings> {
  static final ThermostatScheduleSettingsDefaultFactory instance = new ThermostatScheduleSettingsDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.ThermostatScheduleSettings invoke() {
    return new ExtendedThermostatTrait.ThermostatScheduleSettings();
  }

  private ThermostatScheduleSettingsDefaultFactory() {}
}
