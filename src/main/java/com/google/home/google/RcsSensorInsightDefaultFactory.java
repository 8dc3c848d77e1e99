package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RcsSensorInsightDefaultFactory implements Function0<ExtendedThermostatTrait.RcsSensorInsight> {
  static final RcsSensorInsightDefaultFactory instance = new RcsSensorInsightDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.RcsSensorInsight invoke() {
    // Mask 7 defaults all three arguments; the three nulls only fill positions.
    return new ExtendedThermostatTrait.RcsSensorInsight(null, null, null, 7, null);
  }

  private RcsSensorInsightDefaultFactory() {}
}
