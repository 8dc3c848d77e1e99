/*
 * Wraps an event's name, id, importance, timestamp and SwitchTrait payload into a
 * Switch.SyntheticEncoderIncreaseCompleteEvent, as a function object that can be passed wherever a
 * five-argument event factory is expected.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/**
 * Factory for creating [Switch.SyntheticEncoderIncreaseCompleteEvent] instances from Matter payloads.
 */
internal object SyntheticEncoderIncreaseCompleteEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    SwitchTrait.SyntheticEncoderIncreaseComplete,
  ) -> Switch.SyntheticEncoderIncreaseCompleteEvent {

  override operator fun invoke(
    name: String,
    id: Long,
    importance: EventImportance,
    timestamp: ULong,
    payload: SwitchTrait.SyntheticEncoderIncreaseComplete,
  ): Switch.SyntheticEncoderIncreaseCompleteEvent {
    // Arguments pass straight through in the same order; nothing is checked or converted here.
    return Switch.SyntheticEncoderIncreaseCompleteEvent(name, id, importance, timestamp, payload)
  }
}
