/*
 * Returns a new ExtendedThermostatTrait.ThermostatScheduleCapabilities from its no-argument
 * constructor on every invoke of the static Function0 instance, so no two calls share a returned
 * object.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ThermostatScheduleCapabilitiesDefaultFactory implements Function0<ExtendedThermostatTrait.ThermostatScheduleCapabilities> {
  static final ThermostatScheduleCapabilitiesDefaultFactory instance = new ThermostatScheduleCapabilitiesDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.ThermostatScheduleCapabilities invoke() {
    return new ExtendedThermostatTrait.ThermostatScheduleCapabilities();
  }

  private ThermostatScheduleCapabilitiesDefaultFactory() {}
}
