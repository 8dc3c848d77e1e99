package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class HvacActorStructDefaultFactory implements Function0<ExtendedThermostatTrait.HvacActorStruct> {
  static final HvacActorStructDefaultFactory instance = new HvacActorStructDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.HvacActorStruct invoke() {
    // Mask 7 (binary 111) defaults all three arguments, including the 0L placeholder.
    return new ExtendedThermostatTrait.HvacActorStruct(null, null, 0L, 7, null);
  }

  private HvacActorStructDefaultFactory() {}
}
