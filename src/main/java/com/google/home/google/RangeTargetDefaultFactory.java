package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RangeTargetDefaultFactory implements Function0<ExtendedThermostatTrait.RangeTarget> {
  static final RangeTargetDefaultFactory instance = new RangeTargetDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.RangeTarget invoke() {
    // Mask 3 defaults both leading arguments; the two nulls only fill positions.
    return new ExtendedThermostatTrait.RangeTarget(null, null, 3, null);
  }

  private RangeTargetDefaultFactory() {}
}
