package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RemoteComfortSensingReadonlySettingsDefaultFactory implements Function0<ExtendedThermostatTrait.RemoteComfortSensingReadonlySettings> {
  static final RemoteComfortSensingReadonlySettingsDefaultFactory instance = new RemoteComfortSensingReadonlySettingsDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.RemoteComfortSensingReadonlySettings invoke() {
    // Mask 1 marks the only argument as defaulted; invoke returns a new object on every call.
    return new ExtendedThermostatTrait.RemoteComfortSensingReadonlySettings(null, 1, null);
  }

  private RemoteComfortSensingReadonlySettingsDefaultFactory() {}
}
