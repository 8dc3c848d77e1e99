/*
 * Turns an event's name, id, importance, timestamp and MessagePresented payload into a
 * Messages.MessagePresentedEvent through a five-argument function object.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object MessagePresentedEventFactory :
  Function5<
    String,
    Long,
    EventImportance,
    ULong,
    MessagesTrait.MessagePresented,
    Messages.MessagePresentedEvent
  > {
  // Values are passed positionally, so this parameter order mirrors the constructor call.
  override operator fun invoke(
    eventName: String,
    eventId: Long,
    eventImportance: EventImportance,
    timestamp: ULong,
    eventData: MessagesTrait.MessagePresented,
  ) = Messages.MessagePresentedEvent(
    eventName,
    eventId,
    eventImportance,
    timestamp,
    eventData,
  )
}
