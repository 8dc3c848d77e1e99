/*
 * Singleton no-argument function that returns a new default-constructed
 * WeeklyScheduleTransitionStruct on every invoke call; the private constructor leaves INSTANCE as
 * the shared entry point.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class WeeklyScheduleTransitionFactory implements Function0 {
  static final WeeklyScheduleTransitionFactory INSTANCE = new WeeklyScheduleTransitionFactory();

  @Override
  public final Object invoke() {
    return new ThermostatTrait.WeeklyScheduleTransitionStruct();
  }

  private WeeklyScheduleTransitionFactory() {}
}
