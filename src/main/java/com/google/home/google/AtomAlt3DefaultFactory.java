/*
 * Acts as a Function0 whose shared instance hands back a separate ExtendedThermostatTrait.Atom,
 * made by the no-argument constructor, on every call.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

/**
 * Same all-default Atom as AtomDefaultFactory.
 */
final class AtomAlt3DefaultFactory implements Function0<ExtendedThermostatTrait.Atom> {
  static final AtomAlt3DefaultFactory instance = new AtomAlt3DefaultFactory();
  @Override
  public final ExtendedThermostatTrait.Atom invoke() {
    return new ExtendedThermostatTrait.Atom();
  }

  private AtomAlt3DefaultFactory() {}
}
