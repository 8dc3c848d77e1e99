/*
 * Builds a new ExtendedThermostatTrait.RcsIntervalValuePairStruct with its no-argument constructor
 * on each invoke, through a Function0 whose private constructor leaves the static field as its one
 * instance.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RcsIntervalValuePairStructDefaultFactory implements Function0<ExtendedThermostatTrait.RcsIntervalValuePairStruct> {
  static final RcsIntervalValuePairStructDefaultFactory instance = new RcsIntervalValuePairStructDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.RcsIntervalValuePairStruct invoke() {
    return new ExtendedThermostatTrait.RcsIntervalValuePairStruct();
  }

  private RcsIntervalValuePairStructDefaultFactory() {}
}
