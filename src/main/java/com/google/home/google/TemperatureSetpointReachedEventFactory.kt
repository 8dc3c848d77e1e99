/*
 * Singleton function object that wraps an ExtendedTemperatureControlTrait setpoint-reached
 * payload, together with its event name, timestamp, importance and received event number, into a
 * TemperatureSetpointReachedEvent.
 */
package com.google.home.google

import com.google.home.EventImportance
import com.google.home.google.ExtendedTemperatureControl.TemperatureSetpointReachedEvent

/** Factory for [ExtendedTemperatureControl.TemperatureSetpointReachedEvent]. */
internal object TemperatureSetpointReachedEventFactory :
    (
    String,
    Long,
    EventImportance,
    ULong,
    ExtendedTemperatureControlTrait.TemperatureSetpointReached,
    ) -> TemperatureSetpointReachedEvent {
  /**
   * Passes all five arguments straight to the event constructor in the order received, with no
   * checks or conversion.
   */
  override fun invoke(
      eventName: String,
      epochMillis: Long,
      eventImportance: EventImportance,
      receivedEventNumber: ULong,
      source: ExtendedTemperatureControlTrait.TemperatureSetpointReached,
  ): TemperatureSetpointReachedEvent =
      TemperatureSetpointReachedEvent(
          eventName,
          epochMillis,
          eventImportance,
          receivedEventNumber,
          source,
      )
}
