/*
 * Builds a fresh ExtendedThermostatTrait.HvacActorStruct on every invoke of the static Function0
 * instance; the constructor is private, so no other instance is made here.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class HvacActorStructDefaultFactory implements Function0<ExtendedThermostatTrait.HvacActorStruct> {
  static final HvacActorStructDefaultFactory instance = new HvacActorStructDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.HvacActorStruct invoke() {
    return new ExtendedThermostatTrait.HvacActorStruct();
  }

  private HvacActorStructDefaultFactory() {}
}
