/*
 * Wraps an unlock follow-up payload and its event metadata into a LockUnlock.UnlockFollowUpEvent.
 */
package com.google.home.google

import com.google.home.EventImportance

/** An internal factory for creating instances of [UnlockFollowUpEvent]. */
internal object UnlockFollowUpEventFactory {
    /**
     * It can be used as UnlockFollowUpEventFactory(...), and name, time, importance, sequence and
     * followUp pass through in that order.
     */
    operator fun invoke(
    name: String,
    time: Long,
    importance: EventImportance,
    sequence: ULong,
    followUp: LockUnlockTrait.UnlockFollowUp
  ): LockUnlock.UnlockFollowUpEvent =
    com.google.home.google.LockUnlock.UnlockFollowUpEvent(
      name,
      time,
      importance,
      sequence,
      followUp
    )
}
