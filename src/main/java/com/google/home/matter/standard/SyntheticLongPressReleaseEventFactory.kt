/*
 * Wraps an event's name, id, importance, timestamp and SwitchTrait payload into a
 * Switch.SyntheticLongPressReleaseEvent, as a function object that can be passed wherever a
 * five-argument event factory is expected.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/**
 * Factory for creating [Switch.SyntheticLongPressReleaseEvent] instances from Matter payloads.
 */
internal object SyntheticLongPressReleaseEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    SwitchTrait.SyntheticLongPressRelease,
  ) -> Switch.SyntheticLongPressReleaseEvent {

  override operator fun invoke(
    name: String,
    id: Long,
    importance: EventImportance,
    timestamp: ULong,
    payload: SwitchTrait.SyntheticLongPressRelease,
  ): Switch.SyntheticLongPressReleaseEvent {
    // Arguments pass straight through in the same order, unchecked.
    return Switch.SyntheticLongPressReleaseEvent(name, id, importance, timestamp, payload)
  }
}
