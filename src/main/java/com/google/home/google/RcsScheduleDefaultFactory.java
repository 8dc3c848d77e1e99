/*
 * Returns a fresh ExtendedThermostatTrait.RcsSchedule from its no-argument constructor whenever
 * the shared Function0 instance is invoked.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RcsScheduleDefaultFactory implements Function0<ExtendedThermostatTrait.RcsSchedule> {
  static final RcsScheduleDefaultFactory instance = new RcsScheduleDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.RcsSchedule invoke() {
    return new ExtendedThermostatTrait.RcsSchedule();
  }

  private RcsScheduleDefaultFactory() {}
}
