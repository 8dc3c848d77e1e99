package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class AtomDefaultFactory implements Function0<ExtendedThermostatTrait.Atom> {
  static final AtomDefaultFactory instance = new AtomDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.Atom invoke() {
    // Mask 127 sets seven bits, one per argument, so all seven take defaults.
    return new ExtendedThermostatTrait.Atom(0, null, null, null, null, null, null, 127, null);
  }

  private AtomDefaultFactory() {}
}
