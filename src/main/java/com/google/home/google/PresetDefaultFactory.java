/*
 * Returns a new ExtendedThermostatTrait.Preset from its no-argument constructor on each invoke of
 * the shared Function0 instance.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class PresetDefaultFactory implements Function0<ExtendedThermostatTrait.Preset> {
  static final PresetDefaultFactory instance = new PresetDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.Preset invoke() {
    return new ExtendedThermostatTrait.Preset();
  }

  private PresetDefaultFactory() {}
}
