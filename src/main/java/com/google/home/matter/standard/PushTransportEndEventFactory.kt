/*
 * Turns the PushTransportEndEvent constructor into a five-argument function value.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** Factory for creating the event instance `PushAvStreamTransport.PushTransportEndEvent`. */
internal object PushTransportEndEventFactory :
  (String, Long, EventImportance, ULong, PushAvStreamTransportTrait.PushTransportEnd) ->
    PushAvStreamTransport.PushTransportEndEvent {
  /**
   * Each input is passed by name into the event. The creation time is in microseconds, and the
   * event number is an unsigned ULong, so counts above Long.MAX_VALUE still fit.
   */
  override fun invoke(
    trackingId: String,
    creationTimeMicroseconds: Long,
    importance: EventImportance,
    eventNumber: ULong,
    value: PushAvStreamTransportTrait.PushTransportEnd,
  ): PushAvStreamTransport.PushTransportEndEvent =
    PushAvStreamTransport.PushTransportEndEvent(
      trackingId = trackingId,
      creationTimeMicroseconds = creationTimeMicroseconds,
      importance = importance,
      eventNumber = eventNumber,
      value = value,
    )
}
