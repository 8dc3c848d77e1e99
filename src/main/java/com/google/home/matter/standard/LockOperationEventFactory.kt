/*
 * Wraps a lock operation payload in a DoorLock event, passing id, epoch-millisecond time,
 * importance, event number and data to the constructor in that order.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

private object LockOperationEventFactory :
  (String, Long, EventImportance, ULong, DoorLockTrait.LockOperation) -> DoorLock.LockOperationEvent {
  override operator fun invoke(
    id: String,
    epochTimeMillis: Long,
    level: EventImportance,
    eventNumber: ULong,
    data: DoorLockTrait.LockOperation,
  ): DoorLock.LockOperationEvent =
    DoorLock.LockOperationEvent(
      id,
      epochTimeMillis,
      level,
      eventNumber,
      data,
    )
}
