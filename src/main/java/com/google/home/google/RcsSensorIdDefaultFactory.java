/*
 * Creates a new ExtendedThermostatTrait.RcsSensorId through its no-argument constructor on every
 * invoke of the static Function0 instance.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RcsSensorIdDefaultFactory implements Function0<ExtendedThermostatTrait.RcsSensorId> {
  static final RcsSensorIdDefaultFactory instance = new RcsSensorIdDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.RcsSensorId invoke() {
    return new ExtendedThermostatTrait.RcsSensorId();
  }

  private RcsSensorIdDefaultFactory() {}
}
