/*
 * Wraps an event's name, id, importance, timestamp and TargetNavigatorTrait payload into a
 * TargetNavigator.TargetUpdatedEvent, as a function object usable wherever a five-argument event
 * factory is expected.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/**
 * Factory for creating [TargetNavigator.TargetUpdatedEvent] instances from Matter payloads.
 *
 */
internal object TargetUpdatedEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    TargetNavigatorTrait.TargetUpdated,
  ) -> TargetNavigator.TargetUpdatedEvent {

  /**
   * The payload is handed over as is, with no checking or conversion.
   */
  override operator fun invoke(
    name: String,
    id: Long,
    importance: EventImportance,
    timestamp: ULong,
    payload: TargetNavigatorTrait.TargetUpdated,
  ): TargetNavigator.TargetUpdatedEvent = TargetNavigator.TargetUpdatedEvent(
    name,
    id,
    importance,
    timestamp,
    payload,
  )
}
