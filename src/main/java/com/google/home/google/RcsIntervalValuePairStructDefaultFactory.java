package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RcsIntervalValuePairStructDefaultFactory implements Function0<ExtendedThermostatTrait.RcsIntervalValuePairStruct> {
  static final RcsIntervalValuePairStructDefaultFactory instance = new RcsIntervalValuePairStructDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.RcsIntervalValuePairStruct invoke() {
    // Mask 3 defaults both arguments, so the 0 and null passed here are placeholders only.
    return new ExtendedThermostatTrait.RcsIntervalValuePairStruct(0, null, 3, null);
  }

  private RcsIntervalValuePairStructDefaultFactory() {}
}
