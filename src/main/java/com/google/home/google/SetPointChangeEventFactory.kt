/*
 * Singleton function object that turns an ExtendedThermostatTrait set-point change payload, with
 * its event name, timestamp, importance and received event number, into a SetPointChangeEvent.
 */
package com.google.home.google

import com.google.home.EventImportance
import com.google.home.google.ExtendedThermostat.SetPointChangeEvent

/** Factory for [SetPointChangeEvent]. */
internal object SetPointChangeEventFactory :
    (String, Long, EventImportance, ULong, ExtendedThermostatTrait.SetPointChange) -> SetPointChangeEvent {
  /**
   * Arguments reach the constructor positionally, with no validation.
   */
  override fun invoke(
      eventName: String,
      epochMillis: Long,
      eventImportance: EventImportance,
      receivedEventNumber: ULong,
      source: ExtendedThermostatTrait.SetPointChange,
  ): SetPointChangeEvent =
      SetPointChangeEvent(eventName, epochMillis, eventImportance, receivedEventNumber, source)
}
