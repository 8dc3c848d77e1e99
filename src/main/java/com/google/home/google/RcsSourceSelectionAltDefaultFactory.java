/*
 * Returns a new ExtendedThermostatTrait.RcsSourceSelection on each invoke of the static Function0
 * instance; the private constructor keeps callers on that one instance without state.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RcsSourceSelectionAltDefaultFactory implements Function0<ExtendedThermostatTrait.RcsSourceSelection> {
  static final RcsSourceSelectionAltDefaultFactory instance = new RcsSourceSelectionAltDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.RcsSourceSelection invoke() {
    return new ExtendedThermostatTrait.RcsSourceSelection();
  }

  private RcsSourceSelectionAltDefaultFactory() {}
}
