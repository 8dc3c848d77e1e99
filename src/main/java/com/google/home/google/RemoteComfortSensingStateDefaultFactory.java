/*
 * Produces a fresh ExtendedThermostatTrait.RemoteComfortSensingState with its no-argument
 * constructor on each invoke of the shared Function0 instance, giving every caller its own object.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RemoteComfortSensingStateDefaultFactory implements Function0<ExtendedThermostatTrait.RemoteComfortSensingState> {
  static final RemoteComfortSensingStateDefaultFactory instance = new RemoteComfortSensingStateDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.RemoteComfortSensingState invoke() {
    return new ExtendedThermostatTrait.RemoteComfortSensingState();
  }

  private RemoteComfortSensingStateDefaultFactory() {}
}
