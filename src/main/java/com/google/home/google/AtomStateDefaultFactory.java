package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class AtomStateDefaultFactory implements Function0<ExtendedThermostatTrait.AtomState> {
  static final AtomStateDefaultFactory instance = new AtomStateDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.AtomState invoke() {
    // Mask 7 defaults all three arguments; 0, null and false are placeholders.
    return new ExtendedThermostatTrait.AtomState(0, null, false, 7, null);
  }

  private AtomStateDefaultFactory() {}
}
