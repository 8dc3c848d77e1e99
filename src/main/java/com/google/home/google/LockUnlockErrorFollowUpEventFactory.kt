/*
 * Wraps a lock/unlock error follow-up and its event metadata into a
 * LockUnlock.LockUnlockErrorFollowUpEvent.
 */
package com.google.home.google

import com.google.home.EventImportance

/** An internal factory for creating instances of [LockUnlockErrorFollowUpEvent]. */
internal object LockUnlockErrorFollowUpEventFactory {
  operator fun invoke(
    name: String,
    time: Long,
    importance: EventImportance,
    sequence: ULong,
    followUp: LockUnlockTrait.LockUnlockErrorFollowUp,
  ): LockUnlock.LockUnlockErrorFollowUpEvent {
    // The arguments reach the event constructor unchanged and in the same order, so the factory
    // adds no logic of its own.
    return com.google.home.google.LockUnlock.LockUnlockErrorFollowUpEvent(
      name,
      time,
      importance,
      sequence,
      followUp,
    )
  }
}
