package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class EcoModeStateDefaultFactory implements Function0<ExtendedThermostatTrait.EcoModeState> {
  static final EcoModeStateDefaultFactory instance = new EcoModeStateDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.EcoModeState invoke() {
    // Mask 7 defaults all three arguments; the three nulls only fill positions.
    return new ExtendedThermostatTrait.EcoModeState(null, null, null, 7, null);
  }

  private EcoModeStateDefaultFactory() {}
}
