package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class CapacityDefaultFactory implements Function0<ExtendedPowerSourceTrait.Capacity> {
  static final CapacityDefaultFactory instance = new CapacityDefaultFactory();
  @Override
  public final ExtendedPowerSourceTrait.Capacity invoke() {
    // Mask 3 defaults both arguments, so the 0 and null passed are placeholders.
    return new ExtendedPowerSourceTrait.Capacity(0, null, 3, null);
  }

  private CapacityDefaultFactory() {}
}
