package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class AtomSettingsDefaultFactory implements Function0<ExtendedThermostatTrait.AtomSettings> {
  static final AtomSettingsDefaultFactory instance = new AtomSettingsDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.AtomSettings invoke() {
    // Mask 31 sets five bits, one per argument, so all five nulls are placeholders.
    return new ExtendedThermostatTrait.AtomSettings(null, null, null, null, null, 31, null);
  }

  private AtomSettingsDefaultFactory() {}
}
