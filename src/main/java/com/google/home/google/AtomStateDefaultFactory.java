/*
 * Produces a new ExtendedThermostatTrait.AtomState on each invoke, and the private constructor
 * leaves the static instance as the only one this class creates.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class AtomStateDefaultFactory implements Function0<ExtendedThermostatTrait.AtomState> {
  static final AtomStateDefaultFactory instance = new AtomStateDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.AtomState invoke() {
    return new ExtendedThermostatTrait.AtomState();
  }

  private AtomStateDefaultFactory() {}
}
