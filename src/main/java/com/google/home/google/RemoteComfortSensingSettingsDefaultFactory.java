package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RemoteComfortSensingSettingsDefaultFactory implements Function0<ExtendedThermostatTrait.RemoteComfortSensingSettings> {
  static final RemoteComfortSensingSettingsDefaultFactory instance = new RemoteComfortSensingSettingsDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.RemoteComfortSensingSettings invoke() {
    // Mask 31 sets one bit per argument across all five, so every null here is a placeholder.
    return new ExtendedThermostatTrait.RemoteComfortSensingSettings(null, null, null, null, null, 31, null);
  }

  private RemoteComfortSensingSettingsDefaultFactory() {}
}
