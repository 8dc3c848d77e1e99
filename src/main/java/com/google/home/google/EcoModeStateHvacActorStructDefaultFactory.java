package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class EcoModeStateHvacActorStructDefaultFactory implements Function0<ExtendedThermostatTrait.HvacActorStruct> {
  static final EcoModeStateHvacActorStructDefaultFactory instance = new EcoModeStateHvacActorStructDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.HvacActorStruct invoke() {
    // Mask 7 defaults all three arguments, so the nulls and 0L are placeholders.
    return new ExtendedThermostatTrait.HvacActorStruct(null, null, 0L, 7, null);
  }

  private EcoModeStateHvacActorStructDefaultFactory() {}
}
