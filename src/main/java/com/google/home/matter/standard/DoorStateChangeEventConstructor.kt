/*
 * Function object that turns an event name, a millisecond timestamp, an importance, an event id
 * and a DoorStateChange payload into a DoorLock.DoorStateChangeEvent.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

// Constructor for DoorStateChangeEvent.
internal object DoorStateChangeEventConstructor :
  (
    String,
    Long,
    EventImportance,
    ULong,
    DoorLockTrait.DoorStateChange,
  ) -> DoorLock.DoorStateChangeEvent {
  /**
   * The arguments are forwarded unchanged, in the order the event constructor takes them.
   */
  override fun invoke(
    name: String,
    timestampMillis: Long,
    importance: EventImportance,
    eventId: ULong,
    doorStateChange: DoorLockTrait.DoorStateChange,
  ): DoorLock.DoorStateChangeEvent =
    DoorLock.DoorStateChangeEvent(name, timestampMillis, importance, eventId, doorStateChange)
}
