/*
 * Returns a new ExtendedThermostatTrait.EcoModeStruct on each invoke of the shared Function0
 * instance, so every caller gets its own object.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class EcoModeStructDefaultFactory implements Function0<ExtendedThermostatTrait.EcoModeStruct> {
  static final EcoModeStructDefaultFactory instance = new EcoModeStructDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.EcoModeStruct invoke() {
    return new ExtendedThermostatTrait.EcoModeStruct();
  }

  private EcoModeStructDefaultFactory() {}
}
