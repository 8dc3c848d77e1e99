/*
 * Its static Function0 instance builds and returns a distinct
 * ExtendedThermostatTrait.HvacActorStruct on each invoke, and the private constructor keeps
 * callers on that one instance without state.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

/**
 * Third singleton yielding the same all-default HvacActorStruct.
 */
final class HvacActorStructAlt2DefaultFactory implements Function0<ExtendedThermostatTrait.HvacActorStruct> {
  static final HvacActorStructAlt2DefaultFactory instance = new HvacActorStructAlt2DefaultFactory();
  @Override
  public final ExtendedThermostatTrait.HvacActorStruct invoke() {
    return new ExtendedThermostatTrait.HvacActorStruct();
  }

  private HvacActorStructAlt2DefaultFactory() {}
}
