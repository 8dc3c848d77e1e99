/*
 * Wraps an incorrect-pincode payload with event id, millisecond timestamp, importance and event
 * number into one door lock event; the object keeps no state, so one instance serves every caller.
 */
package com.google.home.google

import com.google.home.EventImportance
import kotlin.jvm.functions.Function5

/** Factory responsible for creating [ExtendedDoorLock.IncorrectPincodeUsedEvent] instances. */
internal object IncorrectPincodeUsedEventFactory :
  Function5<
    String,
    Long,
    EventImportance,
    ULong,
    ExtendedDoorLockTrait.IncorrectPincodeUsed,
    ExtendedDoorLock.IncorrectPincodeUsedEvent,
  > {
  override operator fun invoke(
    eventId: String,
    timestampMillis: Long,
    importance: EventImportance,
    eventNumber: ULong,
    data: ExtendedDoorLockTrait.IncorrectPincodeUsed,
  ): ExtendedDoorLock.IncorrectPincodeUsedEvent {
    // Inputs are forwarded as is in declaration order, with no validation.
    return ExtendedDoorLock.IncorrectPincodeUsedEvent(eventId, timestampMillis, importance, eventNumber, data)
  }
}
