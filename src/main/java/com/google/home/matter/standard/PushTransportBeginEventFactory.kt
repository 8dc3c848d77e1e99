/*
 * Turns the PushTransportBeginEvent constructor into a five-argument function value.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** Factory for creating the event instance `PushAvStreamTransport.PushTransportBeginEvent`. */
internal object PushTransportBeginEventFactory :
  (String, Long, EventImportance, ULong, PushAvStreamTransportTrait.PushTransportBegin) ->
    PushAvStreamTransport.PushTransportBeginEvent {
  /**
   * Each input is passed by name into the event. The creation time is in microseconds, and the
   * event number is an unsigned ULong, so counts above Long.MAX_VALUE still fit.
   */
  override fun invoke(
    trackingId: String,
    creationTimeMicroseconds: Long,
    importance: EventImportance,
    eventNumber: ULong,
    value: PushAvStreamTransportTrait.PushTransportBegin,
  ): PushAvStreamTransport.PushTransportBeginEvent =
    PushAvStreamTransport.PushTransportBeginEvent(
      trackingId = trackingId,
      creationTimeMicroseconds = creationTimeMicroseconds,
      importance = importance,
      eventNumber = eventNumber,
      value = value,
    )
}
