/*
 * Wraps an event's name, id, importance, timestamp and SwitchTrait payload into a
 * Switch.SyntheticEncoderDecreaseCompleteEvent, as a function object that can be passed wherever a
 * five-argument event factory is expected.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/**
 * Factory for creating [Switch.SyntheticEncoderDecreaseCompleteEvent] instances from Matter payloads.
 */
internal object SyntheticEncoderDecreaseCompleteEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    SwitchTrait.SyntheticEncoderDecreaseComplete,
  ) -> Switch.SyntheticEncoderDecreaseCompleteEvent {

  override operator fun invoke(
    name: String,
    id: Long,
    importance: EventImportance,
    timestamp: ULong,
    payload: SwitchTrait.SyntheticEncoderDecreaseComplete,
  ): Switch.SyntheticEncoderDecreaseCompleteEvent {
    // Arguments pass straight through in the same order; nothing is checked or converted here.
    return Switch.SyntheticEncoderDecreaseCompleteEvent(name, id, importance, timestamp, payload)
  }
}
