package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RemoteComfortSensingCapabilitiesDefaultFactory implements Function0<ExtendedThermostatTrait.RemoteComfortSensingCapabilities> {
  static final RemoteComfortSensingCapabilitiesDefaultFactory instance = new RemoteComfortSensingCapabilitiesDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.RemoteComfortSensingCapabilities invoke() {
    // Mask 3 defaults both arguments, so the null and the 0 passed here are placeholders only.
    return new ExtendedThermostatTrait.RemoteComfortSensingCapabilities(null, 0, 3, null);
  }

  private RemoteComfortSensingCapabilitiesDefaultFactory() {}
}
