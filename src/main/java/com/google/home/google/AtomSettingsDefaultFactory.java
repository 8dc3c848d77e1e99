/*
 * Produces a new ExtendedThermostatTrait.AtomSettings from its no-argument constructor on each
 * invoke of the shared Function0 instance.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class AtomSettingsDefaultFactory implements Function0<ExtendedThermostatTrait.AtomSettings> {
  static final AtomSettingsDefaultFactory instance = new AtomSettingsDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.AtomSettings invoke() {
    return new ExtendedThermostatTrait.AtomSettings();
  }

  private AtomSettingsDefaultFactory() {}
}
