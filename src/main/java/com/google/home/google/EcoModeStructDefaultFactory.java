package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class EcoModeStructDefaultFactory implements Function0<ExtendedThermostatTrait.EcoModeStruct> {
  static final EcoModeStructDefaultFactory instance = new EcoModeStructDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.EcoModeStruct invoke() {
    // Mask 3 defaults both short arguments; the two (short)0 values are placeholders.
    return new ExtendedThermostatTrait.EcoModeStruct((short)0, (short)0, 3, null);
  }

  private EcoModeStructDefaultFactory() {}
}
