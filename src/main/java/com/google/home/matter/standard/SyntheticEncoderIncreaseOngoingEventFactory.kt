/*
 * Wraps an event's name, id, importance, timestamp and SwitchTrait payload into a
 * Switch.SyntheticEncoderIncreaseOngoingEvent, as a function object usable wherever a
 * five-argument event factory of this shape is expected.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/**
 * Factory for creating [Switch.SyntheticEncoderIncreaseOngoingEvent] instances from Matter payloads.
 */
internal object SyntheticEncoderIncreaseOngoingEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    SwitchTrait.SyntheticEncoderIncreaseOngoing,
  ) -> Switch.SyntheticEncoderIncreaseOngoingEvent {

  override operator fun invoke(
    name: String,
    id: Long,
    importance: EventImportance,
    timestamp: ULong,
    payload: SwitchTrait.SyntheticEncoderIncreaseOngoing,
  ): Switch.SyntheticEncoderIncreaseOngoingEvent {
    // Arguments pass straight through in the same order; nothing is checked or converted here.
    return Switch.SyntheticEncoderIncreaseOngoingEvent(
      name,
      id,
      importance,
      timestamp,
      payload,
    )
  }
}
