/*
 * Function object that builds a DoorLock.DoorLockAlarmEvent from an event name, a millisecond
 * timestamp, an importance, an event id and a DoorLockAlarm payload.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

// Constructor for DoorLockAlarmEvent.
internal object DoorLockAlarmEventConstructor :
  (
    String,
    Long,
    EventImportance,
    ULong,
    DoorLockTrait.DoorLockAlarm,
  ) -> DoorLock.DoorLockAlarmEvent {
  /**
   * Each argument is forwarded as is, in order.
   */
  override fun invoke(
    name: String,
    timestampMillis: Long,
    importance: EventImportance,
    eventId: ULong,
    alarm: DoorLockTrait.DoorLockAlarm,
  ): DoorLock.DoorLockAlarmEvent =
    DoorLock.DoorLockAlarmEvent(name, timestampMillis, importance, eventId, alarm)
}
