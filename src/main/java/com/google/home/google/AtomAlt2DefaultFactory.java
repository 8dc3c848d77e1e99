/*
 * Returns a new ExtendedThermostatTrait.Atom from its no-argument constructor on every invoke,
 * through a single shared Function0 instance.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class AtomAlt2DefaultFactory implements Function0<ExtendedThermostatTrait.Atom> {
  static final AtomAlt2DefaultFactory instance = new AtomAlt2DefaultFactory();
  @Override
  public final ExtendedThermostatTrait.Atom invoke() {
    return new ExtendedThermostatTrait.Atom();
  }

  private AtomAlt2DefaultFactory() {}
}
