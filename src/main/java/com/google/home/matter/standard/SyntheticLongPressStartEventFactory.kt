/*
 * Wraps an event's name, id, importance, timestamp and SwitchTrait payload into a
 * Switch.SyntheticLongPressStartEvent, as a function object that can be passed wherever a
 * five-argument event factory is expected.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/**
 * Factory for creating [Switch.SyntheticLongPressStartEvent] instances from Matter payloads.
 */
internal object SyntheticLongPressStartEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    SwitchTrait.SyntheticLongPressStart,
  ) -> Switch.SyntheticLongPressStartEvent {

  override operator fun invoke(
    name: String,
    id: Long,
    importance: EventImportance,
    timestamp: ULong,
    payload: SwitchTrait.SyntheticLongPressStart,
  ): Switch.SyntheticLongPressStartEvent {
    // Arguments pass straight through in the same order, unchecked.
    return Switch.SyntheticLongPressStartEvent(name, id, importance, timestamp, payload)
  }
}
