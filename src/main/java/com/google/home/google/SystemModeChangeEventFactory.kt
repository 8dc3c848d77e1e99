/*
 * Singleton function object that turns an ExtendedThermostatTrait system-mode change payload, with
 * its event name, timestamp, importance and received event number, into a SystemModeChangeEvent.
 */
package com.google.home.google

import com.google.home.EventImportance
import com.google.home.google.ExtendedThermostat.SystemModeChangeEvent

/** Factory for [SystemModeChangeEvent]. */
internal object SystemModeChangeEventFactory :
    (String, Long, EventImportance, ULong, ExtendedThermostatTrait.SystemModeChange) -> SystemModeChangeEvent {
  /**
   * Arguments reach the constructor positionally, without any validation.
   */
  override fun invoke(
      eventName: String,
      epochMillis: Long,
      eventImportance: EventImportance,
      receivedEventNumber: ULong,
      source: ExtendedThermostatTrait.SystemModeChange,
  ): SystemModeChangeEvent =
      SystemModeChangeEvent(eventName, epochMillis, eventImportance, receivedEventNumber, source)
}
