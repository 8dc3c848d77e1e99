/*
 * Singleton function object that builds a SwitchLatchedEvent from an event id, timestamp,
 * importance, unsigned event number and SwitchLatched payload, serving as a five-argument factory
 * for that event type.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance
import com.google.home.matter.standard.Switch.SwitchLatchedEvent
import com.google.home.matter.standard.SwitchTrait.SwitchLatched

/** Create a new [SwitchLatchedEvent] instance. */
internal object SwitchLatchedEventConstructor :
  (
    @ParameterName(name = "id") String,
    @ParameterName(name = "timestamp") Long,
    @ParameterName(name = "importance") EventImportance,
    @ParameterName(name = "eventNumber") ULong,
    @ParameterName(name = "event") SwitchLatched,
  ) -> SwitchLatchedEvent {
  /**
   * Every value goes to the constructor as received, with no validation here.
   */
  override fun invoke(
    id: String,
    timestamp: Long,
    importance: EventImportance,
    eventNumber: ULong,
    event: SwitchLatched,
  ): SwitchLatchedEvent =
    SwitchLatchedEvent(id, timestamp, importance, eventNumber, event)
}
