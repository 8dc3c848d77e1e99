package com.google.home.google;

import kotlin.jvm.functions.Function0;

/**
 * Same all-default Atom as AtomDefaultFactory; mask 127 covers all seven arguments.
 */
final class AtomAlt3DefaultFactory implements Function0<ExtendedThermostatTrait.Atom> {
  static final AtomAlt3DefaultFactory instance = new AtomAlt3DefaultFactory();
  @Override
  public final ExtendedThermostatTrait.Atom invoke() {
    return new ExtendedThermostatTrait.Atom(0, null, null, null, null, null, null, 127, null);
  }

  private AtomAlt3DefaultFactory() {}
}
