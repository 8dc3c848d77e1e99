/*
 * Lets ActiveScheduleChange payloads become Thermostat events through one function-typed object
 * that callers can hold and pass around like a constructor reference.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

import kotlin.ULong

internal object ActiveScheduleChangeEventConstructor :
  (String, Long, EventImportance, ULong, ThermostatTrait.ActiveScheduleChange) -> Thermostat.ActiveScheduleChangeEvent {

  /**
   * Forwards its five arguments, without checks or conversion, to the ActiveScheduleChangeEvent
   * constructor in the order received, so the timestamp and event number keep whatever values the
   * caller supplies.
   */
  override fun invoke(
    name: String,
    timeSinceBootMs: Long,
    importance: EventImportance,
    eventNumber: ULong,
    value: ThermostatTrait.ActiveScheduleChange,
  ): Thermostat.ActiveScheduleChangeEvent =
    Thermostat.ActiveScheduleChangeEvent(
      name,
      timeSinceBootMs,
      importance,
      eventNumber,
      value,
    )
}
