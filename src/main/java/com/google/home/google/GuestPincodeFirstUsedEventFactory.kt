/*
 * Wraps a guest pincode first-used payload with its event id, millisecond timestamp, importance
 * and event number into one door lock event, exposed as a stateless Function5 singleton usable as
 * a builder.
 */
package com.google.home.google

import com.google.home.EventImportance
import kotlin.jvm.functions.Function5

/** Factory responsible for creating [ExtendedDoorLock.GuestPincodeFirstUsedEvent] instances. */
internal object GuestPincodeFirstUsedEventFactory :
  Function5<
    String,
    Long,
    EventImportance,
    ULong,
    ExtendedDoorLockTrait.GuestPincodeFirstUsed,
    ExtendedDoorLock.GuestPincodeFirstUsedEvent,
  > {
  override operator fun invoke(
    eventId: String,
    timestampMillis: Long,
    importance: EventImportance,
    eventNumber: ULong,
    data: ExtendedDoorLockTrait.GuestPincodeFirstUsed,
  ): ExtendedDoorLock.GuestPincodeFirstUsedEvent {
    // All five values pass positionally, unchanged and unchecked.
    return ExtendedDoorLock.GuestPincodeFirstUsedEvent(eventId, timestampMillis, importance, eventNumber, data)
  }
}
