/*
 * Creates a Thermostat.SystemModeChangeEvent from five event fields, forwarding them unchanged. As
 * a function-typed object, it can be passed where a builder of this shape is expected.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

import kotlin.ULong

internal object SystemModeChangeEventConstructor :
  (String, Long, EventImportance, ULong, ThermostatTrait.SystemModeChange) -> Thermostat.SystemModeChangeEvent {

  override fun invoke(
    name: String,
    timeSinceBootMs: Long,
    importance: EventImportance,
    eventNumber: ULong,
    value: ThermostatTrait.SystemModeChange,
  ): Thermostat.SystemModeChangeEvent =
    Thermostat.SystemModeChangeEvent(
      name,
      timeSinceBootMs,
      importance,
      eventNumber,
      value,
    )
}
