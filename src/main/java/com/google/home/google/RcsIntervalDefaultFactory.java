/*
 * Supplies a new ExtendedThermostatTrait.RcsInterval from its no-argument constructor on every
 * invoke of the static Function0 instance.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RcsIntervalDefaultFactory implements Function0<ExtendedThermostatTrait.RcsInterval> {
  static final RcsIntervalDefaultFactory instance = new RcsIntervalDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.RcsInterval invoke() {
    return new ExtendedThermostatTrait.RcsInterval();
  }

  private RcsIntervalDefaultFactory() {}
}
