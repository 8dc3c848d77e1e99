package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RcsSensorIdDefaultFactory implements Function0<ExtendedThermostatTrait.RcsSensorId> {
  static final RcsSensorIdDefaultFactory instance = new RcsSensorIdDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.RcsSensorId invoke() {
    // Mask 7 defaults all three arguments; null and both zeros are placeholders.
    return new ExtendedThermostatTrait.RcsSensorId(null, 0, 0, 7, null);
  }

  private RcsSensorIdDefaultFactory() {}
}
