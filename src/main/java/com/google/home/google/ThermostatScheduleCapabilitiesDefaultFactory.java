package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ThermostatScheduleCapabilitiesDefaultFactory implements Function0<ExtendedThermostatTrait.ThermostatScheduleCapabilities> {
  static final ThermostatScheduleCapabilitiesDefaultFactory instance = new ThermostatScheduleCapabilitiesDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.ThermostatScheduleCapabilities invoke() {
    // Mask 7 defaults all three int arguments, so the zeros passed here are placeholders, not
    // values.
    return new ExtendedThermostatTrait.ThermostatScheduleCapabilities(0, 0, 0, 7, null);
  }

  private ThermostatScheduleCapabilitiesDefaultFactory() {}
}
