/*
 * Singleton function object that wraps an ExtendedTemperatureControlTrait error payload, together
 * with its event name, timestamp, importance and received event number, into a
 * TemperatureControlErrorEvent.
 */
package com.google.home.google

import com.google.home.EventImportance
import com.google.home.google.ExtendedTemperatureControl.TemperatureControlErrorEvent

/** Factory for [ExtendedTemperatureControl.TemperatureControlErrorEvent]. */
internal object TemperatureControlErrorEventFactory :
    (
    String,
    Long,
    EventImportance,
    ULong,
    ExtendedTemperatureControlTrait.TemperatureControlError,
    ) -> TemperatureControlErrorEvent {
  /**
   * Passes all five arguments to the event constructor in the order received, with no checks or
   * conversion.
   */
  override fun invoke(
      eventName: String,
      epochMillis: Long,
      eventImportance: EventImportance,
      receivedEventNumber: ULong,
      source: ExtendedTemperatureControlTrait.TemperatureControlError,
  ): TemperatureControlErrorEvent =
      TemperatureControlErrorEvent(
          eventName,
          epochMillis,
          eventImportance,
          receivedEventNumber,
          source,
      )
}
