/*
 * Wraps the LockUnlock follow-up event constructor as a singleton five-argument function taking an
 * event id, timestamp, importance, sequence number and follow-up payload.
 */
package com.google.home.google

import com.google.home.EventImportance

/** Constructor reference for [LockUnlock.LockFollowUpEvent]. */
internal object LockFollowUpEventConstructor :
  (String, Long, EventImportance, ULong, LockUnlockTrait.LockFollowUp) -> LockUnlock.LockFollowUpEvent {
  override fun invoke(
    id: String,
    timestamp: Long,
    importance: EventImportance,
    sequenceNumber: ULong,
    followUp: LockUnlockTrait.LockFollowUp,
  ): LockUnlock.LockFollowUpEvent {
    // Arguments are forwarded unchanged and in order.
    return LockUnlock.LockFollowUpEvent(
      id,
      timestamp,
      importance,
      sequenceNumber,
      followUp,
    )
  }
}
