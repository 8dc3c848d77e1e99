/*
 * Its singleton Function0 creates a fresh ExtendedThermostatTrait.Atom with the no-argument
 * constructor whenever it is invoked.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class AtomDefaultFactory implements Function0<ExtendedThermostatTrait.Atom> {
  static final AtomDefaultFactory instance = new AtomDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.Atom invoke() {
    return new ExtendedThermostatTrait.Atom();
  }

  private AtomDefaultFactory() {}
}
