/*
 * Hands out a new ExtendedThermostatTrait.EcoModeState, built by the no-argument constructor, on
 * every invoke of this class's single Function0 instance.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class EcoModeStateDefaultFactory implements Function0<ExtendedThermostatTrait.EcoModeState> {
  static final EcoModeStateDefaultFactory instance = new EcoModeStateDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.EcoModeState invoke() {
    return new ExtendedThermostatTrait.EcoModeState();
  }

  private EcoModeStateDefaultFactory() {}
}
