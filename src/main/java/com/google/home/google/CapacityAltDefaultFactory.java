/*
 * Builds a new ExtendedPowerSourceTrait.Capacity with its no-argument constructor on every invoke
 * of the shared Function0 instance, so no result is reused.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class CapacityAltDefaultFactory implements Function0<ExtendedPowerSourceTrait.Capacity> {
  static final CapacityAltDefaultFactory instance = new CapacityAltDefaultFactory();
  @Override
  public final ExtendedPowerSourceTrait.Capacity invoke() {
    return new ExtendedPowerSourceTrait.Capacity();
  }

  private CapacityAltDefaultFactory() {}
}
