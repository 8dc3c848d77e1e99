/*
 * Turns RunningStateChange payloads into Thermostat events via a single function-typed object.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

import kotlin.ULong

internal object RunningStateChangeEventConstructor :
  (String, Long, EventImportance, ULong, ThermostatTrait.RunningStateChange) -> Thermostat.RunningStateChangeEvent {

  /**
   * Forwards name, timeSinceBootMs, importance, eventNumber and payload in that order to the
   * RunningStateChangeEvent constructor; nothing is checked or changed.
   */
  override fun invoke(
    name: String,
    timeSinceBootMs: Long,
    importance: EventImportance,
    eventNumber: ULong,
    value: ThermostatTrait.RunningStateChange,
  ): Thermostat.RunningStateChangeEvent =
    Thermostat.RunningStateChangeEvent(
      name,
      timeSinceBootMs,
      importance,
      eventNumber,
      value,
    )
}
