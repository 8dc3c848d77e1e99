package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RcsSourceSelectionDefaultFactory implements Function0<ExtendedThermostatTrait.RcsSourceSelection> {
  static final RcsSourceSelectionDefaultFactory instance = new RcsSourceSelectionDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.RcsSourceSelection invoke() {
    // Mask 3 defaults both leading arguments; the two nulls serve only as placeholders.
    return new ExtendedThermostatTrait.RcsSourceSelection(null, null, 3, null);
  }

  private RcsSourceSelectionDefaultFactory() {}
}
