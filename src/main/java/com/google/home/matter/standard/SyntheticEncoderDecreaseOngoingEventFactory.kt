/*
 * Wraps an event's name, id, importance, timestamp and SwitchTrait payload into a
 * Switch.SyntheticEncoderDecreaseOngoingEvent, as a function object usable wherever a
 * five-argument event factory of this shape is expected.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/**
 * Factory for creating [Switch.SyntheticEncoderDecreaseOngoingEvent] instances from Matter payloads.
 */
internal object SyntheticEncoderDecreaseOngoingEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    SwitchTrait.SyntheticEncoderDecreaseOngoing,
  ) -> Switch.SyntheticEncoderDecreaseOngoingEvent {

  override operator fun invoke(
    name: String,
    id: Long,
    importance: EventImportance,
    timestamp: ULong,
    payload: SwitchTrait.SyntheticEncoderDecreaseOngoing,
  ): Switch.SyntheticEncoderDecreaseOngoingEvent {
    // Arguments pass straight through in the same order; nothing is checked or converted here.
    return Switch.SyntheticEncoderDecreaseOngoingEvent(
      name,
      id,
      importance,
      timestamp,
      payload,
    )
  }
}
