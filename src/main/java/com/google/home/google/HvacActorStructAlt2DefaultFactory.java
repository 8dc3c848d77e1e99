package com.google.home.google;

import kotlin.jvm.functions.Function0;

/**
 * Third singleton yielding the same all-default HvacActorStruct; mask 7 covers its three
 * arguments.
 */
final class HvacActorStructAlt2DefaultFactory implements Function0<ExtendedThermostatTrait.HvacActorStruct> {
  static final HvacActorStructAlt2DefaultFactory instance = new HvacActorStructAlt2DefaultFactory();
  @Override
  public final ExtendedThermostatTrait.HvacActorStruct invoke() {
    return new ExtendedThermostatTrait.HvacActorStruct(null, null, 0L, 7, null);
  }

  private HvacActorStructAlt2DefaultFactory() {}
}
