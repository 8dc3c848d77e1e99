/*
 * Wraps a close follow-up payload and its event metadata into an OpenClose.CloseFollowUpEvent.
 */
package com.google.home.google

import com.google.home.EventImportance

/** An internal factory for creating instances of [CloseFollowUpEvent]. */
internal object CloseFollowUpEventFactory {
    /**
     * Called as CloseFollowUpEventFactory(...), it passes the five arguments through in the same
     * order.
     */
    operator fun invoke(
    name: String,
    time: Long,
    importance: EventImportance,
    sequence: ULong,
    followUp: OpenCloseTrait.CloseFollowUp
  ): OpenClose.CloseFollowUpEvent =
    com.google.home.google.OpenClose.CloseFollowUpEvent(
      name,
      time,
      importance,
      sequence,
      followUp
    )
}
