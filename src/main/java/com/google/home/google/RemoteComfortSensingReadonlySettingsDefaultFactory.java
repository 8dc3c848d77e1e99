/*
 * Creates a separate ExtendedThermostatTrait.RemoteComfortSensingReadonlySettings with the
 * no-argument constructor each time the shared Function0 instance is invoked; the private
 * constructor means no other instance is made here.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RemoteComfortSensingReadonlySettingsDefaultFactory implements Function0<ExtendedThermostatTrait.RemoteComfortSensingReadonlySettings> {
  static final RemoteComfortSensingReadonlySettingsDefaultFactory instance = new RemoteComfortSensingReadonlySettingsDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.RemoteComfortSensingReadonlySettings invoke() {
    return new ExtendedThermostatTrait.RemoteComfortSensingReadonlySettings();
  }

  private RemoteComfortSensingReadonlySettingsDefaultFactory() {}
}
