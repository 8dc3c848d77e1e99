/*
 * Creates a new ExtendedThermostatTrait.EcoModeSettings from its no-argument constructor each time
 * the shared Function0 instance is invoked, never handing out the same object twice.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class EcoModeSettingsDefaultFactory implements Function0<ExtendedThermostatTrait.EcoModeSettings> {
  static final EcoModeSettingsDefaultFactory instance = new EcoModeSettingsDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.EcoModeSettings invoke() {
    return new ExtendedThermostatTrait.EcoModeSettings();
  }

  private EcoModeSettingsDefaultFactory() {}
}
