/*
 * Supplies a new ExtendedThermostatTrait.RemoteComfortSensingCapabilities from its no-argument
 * constructor on every invoke of the one static Function0 instance, so callers never share a
 * returned object.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RemoteComfortSensingCapabilitiesDefaultFactory implements Function0<ExtendedThermostatTrait.RemoteComfortSensingCapabilities> {
  static final RemoteComfortSensingCapabilitiesDefaultFactory instance = new RemoteComfortSensingCapabilitiesDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.RemoteComfortSensingCapabilities invoke() {
    return new ExtendedThermostatTrait.RemoteComfortSensingCapabilities();
  }

  private RemoteComfortSensingCapabilitiesDefaultFactory() {}
}
