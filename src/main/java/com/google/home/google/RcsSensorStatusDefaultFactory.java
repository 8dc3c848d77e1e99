package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RcsSensorStatusDefaultFactory implements Function0<ExtendedThermostatTrait.RcsSensorStatus> {
  static final RcsSensorStatusDefaultFactory instance = new RcsSensorStatusDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.RcsSensorStatus invoke() {
    // Mask 3 defaults both arguments; invoke builds a new RcsSensorStatus each call.
    return new ExtendedThermostatTrait.RcsSensorStatus(null, null, 3, null);
  }

  private RcsSensorStatusDefaultFactory() {}
}
