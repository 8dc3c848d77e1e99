package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RcsScheduleDefaultFactory implements Function0<ExtendedThermostatTrait.RcsSchedule> {
  static final RcsScheduleDefaultFactory instance = new RcsScheduleDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.RcsSchedule invoke() {
    // Mask 1 defaults the sole argument, so the null passed is a placeholder.
    return new ExtendedThermostatTrait.RcsSchedule(null, 1, null);
  }

  private RcsScheduleDefaultFactory() {}
}
