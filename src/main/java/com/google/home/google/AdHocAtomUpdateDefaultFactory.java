package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class AdHocAtomUpdateDefaultFactory implements Function0<ExtendedThermostatTrait.AdHocAtomUpdate> {
  static final AdHocAtomUpdateDefaultFactory instance = new AdHocAtomUpdateDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.AdHocAtomUpdate invoke() {
    // Mask 3 defaults both arguments, so the 0 and null are placeholders only.
    return new ExtendedThermostatTrait.AdHocAtomUpdate(0, null, 3, null);
  }

  private AdHocAtomUpdateDefaultFactory() {}
}
