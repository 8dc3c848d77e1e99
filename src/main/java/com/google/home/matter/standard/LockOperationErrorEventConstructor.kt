/*
 * Function object that builds a DoorLock.LockOperationErrorEvent from an event name, a millisecond
 * timestamp, an importance, an event id and a LockOperationError payload.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

// Constructor for LockOperationErrorEvent.
internal object LockOperationErrorEventConstructor :
  (
    String,
    Long,
    EventImportance,
    ULong,
    DoorLockTrait.LockOperationError,
  ) -> DoorLock.LockOperationErrorEvent {
  /**
   * Each value is passed through unchanged and in order.
   */
  override fun invoke(
    name: String,
    timestampMillis: Long,
    importance: EventImportance,
    eventId: ULong,
    lockOperationError: DoorLockTrait.LockOperationError,
  ): DoorLock.LockOperationErrorEvent =
    DoorLock.LockOperationErrorEvent(
      name,
      timestampMillis,
      importance,
      eventId,
      lockOperationError,
    )
}
