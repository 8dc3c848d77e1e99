/*
 * Builds a Thermostat.SetpointChangeEvent from the event name, boot-relative timestamp,
 * importance, event number and SetpointChange payload, passing each along unchanged and in order.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

import kotlin.ULong

internal object SetpointChangeEventConstructor :
  (String, Long, EventImportance, ULong, ThermostatTrait.SetpointChange) -> Thermostat.SetpointChangeEvent {

  override fun invoke(
    name: String,
    timeSinceBootMs: Long,
    importance: EventImportance,
    eventNumber: ULong,
    value: ThermostatTrait.SetpointChange,
  ): Thermostat.SetpointChangeEvent =
    Thermostat.SetpointChangeEvent(
      name,
      timeSinceBootMs,
      importance,
      eventNumber,
      value,
    )
}
