/*
 * Builds a Messages.MessageQueuedEvent from the event name, id, importance, timestamp and
 * MessageQueued payload as a five-argument function.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object MessageQueuedEventFactory :
  Function5<
    String,
    Long,
    EventImportance,
    ULong,
    MessagesTrait.MessageQueued,
    Messages.MessageQueuedEvent
  > {
  // All five values reach the constructor unchanged and in order.
  override operator fun invoke(
    eventName: String,
    eventId: Long,
    eventImportance: EventImportance,
    timestamp: ULong,
    eventData: MessagesTrait.MessageQueued,
  ) = Messages.MessageQueuedEvent(
    eventName,
    eventId,
    eventImportance,
    timestamp,
    eventData,
  )
}
