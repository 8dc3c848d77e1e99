/*
 * Produces a Thermostat.RunningModeChangeEvent from the five event fields in the order received.
 * Being an object implementing the function type, it can be supplied as a value where such a
 * builder is needed.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

import kotlin.ULong

internal object RunningModeChangeEventConstructor :
  (String, Long, EventImportance, ULong, ThermostatTrait.RunningModeChange) -> Thermostat.RunningModeChangeEvent {

  override fun invoke(
    name: String,
    timeSinceBootMs: Long,
    importance: EventImportance,
    eventNumber: ULong,
    value: ThermostatTrait.RunningModeChange,
  ): Thermostat.RunningModeChangeEvent =
    Thermostat.RunningModeChangeEvent(
      name,
      timeSinceBootMs,
      importance,
      eventNumber,
      value,
    )
}
