/*
 * Singleton function object that creates a MultiPressCompleteEvent from an id, a Long timestamp,
 * an importance level, an unsigned event number and the MultiPressComplete payload, acting as a
 * typed factory for that event.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance
import com.google.home.matter.standard.Switch.MultiPressCompleteEvent
import com.google.home.matter.standard.SwitchTrait.MultiPressComplete

/** Create a new [MultiPressCompleteEvent] instance. */
internal object MultiPressCompleteEventConstructor :
  (
    @ParameterName(name = "id") String,
    @ParameterName(name = "timestamp") Long,
    @ParameterName(name = "importance") EventImportance,
    @ParameterName(name = "eventNumber") ULong,
    @ParameterName(name = "event") MultiPressComplete,
  ) -> MultiPressCompleteEvent {
  /**
   * Builds the event in one expression by forwarding every argument unchanged.
   */
  override fun invoke(
    id: String,
    timestamp: Long,
    importance: EventImportance,
    eventNumber: ULong,
    event: MultiPressComplete,
  ): MultiPressCompleteEvent =
    MultiPressCompleteEvent(id, timestamp, importance, eventNumber, event)
}
