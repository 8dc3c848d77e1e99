/*
 * Singleton function object that wraps an ExtendedSmokeCoAlarmTrait end-of-service payload, with
 * its event name, timestamp, importance and received event number, into an
 * ExtendedEndOfServiceEvent.
 */
package com.google.home.google

import com.google.home.EventImportance
import com.google.home.google.ExtendedSmokeCoAlarm.ExtendedEndOfServiceEvent

/** Factory for [ExtendedEndOfServiceEvent] */
internal object ExtendedEndOfServiceEventFactory :
    (
    String,
    Long,
    EventImportance,
    ULong,
    ExtendedSmokeCoAlarmTrait.ExtendedEndOfService,
    ) -> ExtendedEndOfServiceEvent {
  /**
   * Hands all five arguments to the event constructor in the order received, with no checks or
   * conversion.
   */
  override fun invoke(
      eventName: String,
      epochMillis: Long,
      eventImportance: EventImportance,
      receivedEventNumber: ULong,
      source: ExtendedSmokeCoAlarmTrait.ExtendedEndOfService,
  ): ExtendedEndOfServiceEvent =
      ExtendedEndOfServiceEvent(
          eventName,
          epochMillis,
          eventImportance,
          receivedEventNumber,
          source,
      )
}
