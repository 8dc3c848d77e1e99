/*
 * Wraps a lock state change payload with its event id, millisecond timestamp, importance and event
 * number into one door lock event, as a stateless Function5 singleton usable as a builder.
 */
package com.google.home.google

import com.google.home.EventImportance
import kotlin.jvm.functions.Function5

/** Factory responsible for creating [ExtendedDoorLock.LockStateChangeEvent] instances. */
internal object LockStateChangeEventFactory :
  Function5<
    String,
    Long,
    EventImportance,
    ULong,
    ExtendedDoorLockTrait.LockStateChange,
    ExtendedDoorLock.LockStateChangeEvent,
  > {
  override operator fun invoke(
    eventId: String,
    timestampMillis: Long,
    importance: EventImportance,
    eventNumber: ULong,
    data: ExtendedDoorLockTrait.LockStateChange,
  ): ExtendedDoorLock.LockStateChangeEvent {
    // Each argument goes positionally to the constructor, unchanged.
    return ExtendedDoorLock.LockStateChangeEvent(eventId, timestampMillis, importance, eventNumber, data)
  }
}
