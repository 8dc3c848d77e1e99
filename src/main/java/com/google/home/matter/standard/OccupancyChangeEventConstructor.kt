/*
 * Wraps an OccupancyChange payload and its event name, time since boot, importance and event
 * number into a Thermostat.OccupancyChangeEvent, with no validation or conversion of any argument.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

import kotlin.ULong

internal object OccupancyChangeEventConstructor :
  (String, Long, EventImportance, ULong, ThermostatTrait.OccupancyChange) -> Thermostat.OccupancyChangeEvent {

  override fun invoke(
    name: String,
    timeSinceBootMs: Long,
    importance: EventImportance,
    eventNumber: ULong,
    value: ThermostatTrait.OccupancyChange,
  ): Thermostat.OccupancyChangeEvent =
    Thermostat.OccupancyChangeEvent(
      name,
      timeSinceBootMs,
      importance,
      eventNumber,
      value,
    )
}
