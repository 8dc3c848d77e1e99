/*
 * Singleton function object that turns the shared event fields plus a MultiPressOngoing payload
 * into a MultiPressOngoingEvent, so the event can be built through a function type instead of its
 * constructor.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance
import com.google.home.matter.standard.Switch.MultiPressOngoingEvent
import com.google.home.matter.standard.SwitchTrait.MultiPressOngoing

/** Create a new [MultiPressOngoingEvent] instance. */
internal object MultiPressOngoingEventConstructor :
  (
    @ParameterName(name = "id") String,
    @ParameterName(name = "timestamp") Long,
    @ParameterName(name = "importance") EventImportance,
    @ParameterName(name = "eventNumber") ULong,
    @ParameterName(name = "event") MultiPressOngoing,
  ) -> MultiPressOngoingEvent {
  /**
   * Returns a new event on every call; nothing is cached or checked here.
   */
  override fun invoke(
    id: String,
    timestamp: Long,
    importance: EventImportance,
    eventNumber: ULong,
    event: MultiPressOngoing,
  ): MultiPressOngoingEvent =
    MultiPressOngoingEvent(id, timestamp, importance, eventNumber, event)
}
