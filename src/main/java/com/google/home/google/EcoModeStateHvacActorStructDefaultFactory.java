/*
 * Yields a new ExtendedThermostatTrait.HvacActorStruct from its no-argument constructor on every
 * invoke; the private constructor means callers use the static instance, which holds no state of
 * its own.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class EcoModeStateHvacActorStructDefaultFactory implements Function0<ExtendedThermostatTrait.HvacActorStruct> {
  static final EcoModeStateHvacActorStructDefaultFactory instance = new EcoModeStateHvacActorStructDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.HvacActorStruct invoke() {
    return new ExtendedThermostatTrait.HvacActorStruct();
  }

  private EcoModeStateHvacActorStructDefaultFactory() {}
}
