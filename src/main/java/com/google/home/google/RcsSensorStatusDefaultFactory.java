/*
 * Produces a new ExtendedThermostatTrait.RcsSensorStatus from the no-argument constructor each
 * time the shared Function0 instance is invoked, never reusing an earlier result.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RcsSensorStatusDefaultFactory implements Function0<ExtendedThermostatTrait.RcsSensorStatus> {
  static final RcsSensorStatusDefaultFactory instance = new RcsSensorStatusDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.RcsSensorStatus invoke() {
    return new ExtendedThermostatTrait.RcsSensorStatus();
  }

  private RcsSensorStatusDefaultFactory() {}
}
