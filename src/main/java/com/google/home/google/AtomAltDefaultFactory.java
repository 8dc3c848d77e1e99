/*
 * Returns a new ExtendedThermostatTrait.Atom on each invoke, so callers of this singleton
 * Function0 never share one Atom object.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class AtomAltDefaultFactory implements Function0<ExtendedThermostatTrait.Atom> {
  static final AtomAltDefaultFactory instance = new AtomAltDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.Atom invoke() {
    return new ExtendedThermostatTrait.Atom();
  }

  private AtomAltDefaultFactory() {}
}
