/*
 * Builds a fresh ExtendedThermostatTrait.RcsSourceSelection with its no-argument constructor every
 * time the shared Function0 instance is invoked, so each call yields a distinct object.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RcsSourceSelectionDefaultFactory implements Function0<ExtendedThermostatTrait.RcsSourceSelection> {
  static final RcsSourceSelectionDefaultFactory instance = new RcsSourceSelectionDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.RcsSourceSelection invoke() {
    return new ExtendedThermostatTrait.RcsSourceSelection();
  }

  private RcsSourceSelectionDefaultFactory() {}
}
