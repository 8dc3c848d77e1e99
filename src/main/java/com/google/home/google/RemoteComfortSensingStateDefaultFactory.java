package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RemoteComfortSensingStateDefaultFactory implements Function0<ExtendedThermostatTrait.RemoteComfortSensingState> {
  static final RemoteComfortSensingStateDefaultFactory instance = new RemoteComfortSensingStateDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.RemoteComfortSensingState invoke() {
    // Mask 63 is six set bits, one per argument, so the false and nulls are placeholders.
    return new ExtendedThermostatTrait.RemoteComfortSensingState(false, null, null, null, null, null, 63, null);
  }

  private RemoteComfortSensingStateDefaultFactory() {}
}
