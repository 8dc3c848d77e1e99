/*
 * Singleton no-argument function that returns a new default-constructed ScheduleTransitionStruct
 * on every invoke call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ScheduleTransitionFactory implements Function0 {
  static final ScheduleTransitionFactory INSTANCE = new ScheduleTransitionFactory();

  @Override
  public final Object invoke() {
    return new ThermostatTrait.ScheduleTransitionStruct();
  }

  private ScheduleTransitionFactory() {}
}
