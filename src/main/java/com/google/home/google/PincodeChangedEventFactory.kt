/*
 * Wraps a pincode-changed payload with event id, millisecond timestamp, importance and event
 * number into one door lock event, exposed as a stateless Function5 object callers can pass as a
 * builder.
 */
package com.google.home.google

import com.google.home.EventImportance
import kotlin.jvm.functions.Function5

/** Factory responsible for creating [ExtendedDoorLock.PincodeChangedEvent] instances. */
internal object PincodeChangedEventFactory :
  Function5<
    String,
    Long,
    EventImportance,
    ULong,
    ExtendedDoorLockTrait.PincodeChanged,
    ExtendedDoorLock.PincodeChangedEvent,
  > {
  override operator fun invoke(
    eventId: String,
    timestampMillis: Long,
    importance: EventImportance,
    eventNumber: ULong,
    data: ExtendedDoorLockTrait.PincodeChanged,
  ): ExtendedDoorLock.PincodeChangedEvent {
    // All five inputs are passed through unchanged.
    return ExtendedDoorLock.PincodeChangedEvent(eventId, timestampMillis, importance, eventNumber, data)
  }
}
