/*
 * Builds a Thermostat.ActivePresetChangeEvent from an event name, milliseconds since boot,
 * importance, event number and the ActivePresetChange payload, passing each through unchanged and
 * in the same order. Because the object implements this function type, it can be passed as a value
 * wherever such a builder is expected.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

import kotlin.ULong

internal object ActivePresetChangeEventConstructor :
  (String, Long, EventImportance, ULong, ThermostatTrait.ActivePresetChange) -> Thermostat.ActivePresetChangeEvent {

  override fun invoke(
    name: String,
    timeSinceBootMs: Long,
    importance: EventImportance,
    eventNumber: ULong,
    value: ThermostatTrait.ActivePresetChange,
  ): Thermostat.ActivePresetChangeEvent =
    Thermostat.ActivePresetChangeEvent(
      name,
      timeSinceBootMs,
      importance,
      eventNumber,
      value,
    )
}
