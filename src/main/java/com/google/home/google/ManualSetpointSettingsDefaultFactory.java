/*
 * Produces a new ExtendedThermostatTrait.ManualSetpointSettings with its no-argument constructor
 * on each invoke of the single shared Function0 instance, so each caller gets its own object.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ManualSetpointSettingsDefaultFactory implements Function0<ExtendedThermostatTrait.ManualSetpointSettings> {
  static final ManualSetpointSettingsDefaultFactory instance = new ManualSetpointSettingsDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.ManualSetpointSettings invoke() {
    return new ExtendedThermostatTrait.ManualSetpointSettings();
  }

  private ManualSetpointSettingsDefaultFactory() {}
}
