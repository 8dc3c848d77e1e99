/*
 * Produces a new ExtendedThermostatTrait.RangeTarget on every invoke, built by its no-argument
 * constructor, through one shared Function0 instance.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RangeTargetDefaultFactory implements Function0<ExtendedThermostatTrait.RangeTarget> {
  static final RangeTargetDefaultFactory instance = new RangeTargetDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.RangeTarget invoke() {
    return new ExtendedThermostatTrait.RangeTarget();
  }

  private RangeTargetDefaultFactory() {}
}
