/*
 * Wraps a lock user change payload in a DoorLock event, passing id, epoch-millisecond time,
 * importance, event number and data to the constructor in that order.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

private object LockUserChangeEventFactory :
  (String, Long, EventImportance, ULong, DoorLockTrait.LockUserChange) -> DoorLock.LockUserChangeEvent {
  override operator fun invoke(
    id: String,
    epochTimeMillis: Long,
    level: EventImportance,
    eventNumber: ULong,
    data: DoorLockTrait.LockUserChange,
  ): DoorLock.LockUserChangeEvent =
    DoorLock.LockUserChangeEvent(
      id,
      epochTimeMillis,
      level,
      eventNumber,
      data,
    )
}
