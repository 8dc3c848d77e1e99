package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ManualSetpointSettingsDefaultFactory implements Function0<ExtendedThermostatTrait.ManualSetpointSettings> {
  static final ManualSetpointSettingsDefaultFactory instance = new ManualSetpointSettingsDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.ManualSetpointSettings invoke() {
    // Mask 2047 is eleven set bits, one per argument, so all eleven values here are placeholders.
    return new ExtendedThermostatTrait.ManualSetpointSettings(null, null, null, null, null, null, null, 0, null, null, null, 2047, null);
  }

  private ManualSetpointSettingsDefaultFactory() {}
}
