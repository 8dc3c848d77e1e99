/*
 * Builds a Thermostat.LocalTemperatureChangeEvent from name, boot-relative time in milliseconds,
 * importance, event number and payload, passing each straight through. As a function-typed object,
 * it can be handed to code expecting a builder of this shape.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

import kotlin.ULong

internal object LocalTemperatureChangeEventConstructor :
  (String, Long, EventImportance, ULong, ThermostatTrait.LocalTemperatureChange) -> Thermostat.LocalTemperatureChangeEvent {

  override fun invoke(
    name: String,
    timeSinceBootMs: Long,
    importance: EventImportance,
    eventNumber: ULong,
    value: ThermostatTrait.LocalTemperatureChange,
  ): Thermostat.LocalTemperatureChangeEvent =
    Thermostat.LocalTemperatureChangeEvent(
      name,
      timeSinceBootMs,
      importance,
      eventNumber,
      value,
    )
}
