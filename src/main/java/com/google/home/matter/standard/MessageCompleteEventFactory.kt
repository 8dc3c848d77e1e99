/*
 * Builds a Messages.MessageCompleteEvent from an event's name, id, importance, timestamp and
 * MessageComplete payload, as a five-argument function object.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object MessageCompleteEventFactory :
  Function5<
    String,
    Long,
    EventImportance,
    ULong,
    MessagesTrait.MessageComplete,
    Messages.MessageCompleteEvent
  > {
  // Each parameter is forwarded, in order, to the event constructor.
  override operator fun invoke(
    eventName: String,
    eventId: Long,
    eventImportance: EventImportance,
    timestamp: ULong,
    eventData: MessagesTrait.MessageComplete,
  ) = Messages.MessageCompleteEvent(
    eventName,
    eventId,
    eventImportance,
    timestamp,
    eventData,
  )
}
