package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RcsIntervalDefaultFactory implements Function0<ExtendedThermostatTrait.RcsInterval> {
  static final RcsIntervalDefaultFactory instance = new RcsIntervalDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.RcsInterval invoke() {
    // Mask 7 defaults all three arguments; the null and zeros are placeholders.
    return new ExtendedThermostatTrait.RcsInterval(null, 0, 0, 7, null);
  }

  private RcsIntervalDefaultFactory() {}
}
