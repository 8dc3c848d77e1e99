/*
 * Wraps a check-in payload and its event metadata into a
 * MatterIcdInteraction.CheckInReceivedEvent.
 */
package com.google.home.google

import com.google.home.EventImportance

/** An internal factory for creating instances of [CheckInReceivedEvent]. */
internal object CheckInReceivedEventFactory {
    /**
     * As an operator invoke, it lets callers write CheckInReceivedEventFactory(...) like a
     * constructor, and each argument is forwarded unchanged.
     */
    operator fun invoke(
    name: String,
    time: Long,
    importance: EventImportance,
    sequence: ULong,
    received: MatterIcdInteractionTrait.CheckInReceived
  ): MatterIcdInteraction.CheckInReceivedEvent =
    com.google.home.google.MatterIcdInteraction.CheckInReceivedEvent(
      name,
      time,
      importance,
      sequence,
      received
    )
}
