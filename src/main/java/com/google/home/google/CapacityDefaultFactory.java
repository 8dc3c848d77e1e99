/*
 * Returns a freshly constructed ExtendedPowerSourceTrait.Capacity on each invoke, reached only
 * through the static instance because the constructor is private.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class CapacityDefaultFactory implements Function0<ExtendedPowerSourceTrait.Capacity> {
  static final CapacityDefaultFactory instance = new CapacityDefaultFactory();
  @Override
  public final ExtendedPowerSourceTrait.Capacity invoke() {
    return new ExtendedPowerSourceTrait.Capacity();
  }

  private CapacityDefaultFactory() {}
}
