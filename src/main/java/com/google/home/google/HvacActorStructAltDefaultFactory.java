/*
 * Returns a new ExtendedThermostatTrait.HvacActorStruct from its no-argument constructor whenever
 * the shared Function0 instance is invoked, so results are never shared.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class HvacActorStructAltDefaultFactory implements Function0<ExtendedThermostatTrait.HvacActorStruct> {
  static final HvacActorStructAltDefaultFactory instance = new HvacActorStructAltDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.HvacActorStruct invoke() {
    return new ExtendedThermostatTrait.HvacActorStruct();
  }

  private HvacActorStructAltDefaultFactory() {}
}
