/*
 * Returns a new ExtendedThermostatTrait.RemoteComfortSensingSettings, built by its no-argument
 * constructor, on every invoke of the single static Function0 instance, so no object is reused.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RemoteComfortSensingSettingsDefaultFactory implements Function0<ExtendedThermostatTrait.RemoteComfortSensingSettings> {
  static final RemoteComfortSensingSettingsDefaultFactory instance = new RemoteComfortSensingSettingsDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.RemoteComfortSensingSettings invoke() {
    return new ExtendedThermostatTrait.RemoteComfortSensingSettings();
  }

  private RemoteComfortSensingSettingsDefaultFactory() {}
}
