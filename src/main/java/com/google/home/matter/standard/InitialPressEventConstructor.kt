/*
 * Singleton function object that builds an InitialPressEvent from an event id, timestamp,
 * importance, event number and the decoded InitialPress payload, so callers can hold it as a plain
 * five-argument function.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance
import com.google.home.matter.standard.Switch.InitialPressEvent
import com.google.home.matter.standard.SwitchTrait.InitialPress

/** Create a new [InitialPressEvent] instance. */
internal object InitialPressEventConstructor :
  (
    @ParameterName(name = "id") String,
    @ParameterName(name = "timestamp") Long,
    @ParameterName(name = "importance") EventImportance,
    @ParameterName(name = "eventNumber") ULong,
    @ParameterName(name = "event") InitialPress,
  ) -> InitialPressEvent {
  /**
   * Each argument is handed to the constructor unchanged and in the same order.
   */
  override fun invoke(
    id: String,
    timestamp: Long,
    importance: EventImportance,
    eventNumber: ULong,
    event: InitialPress,
  ): InitialPressEvent =
    InitialPressEvent(id, timestamp, importance, eventNumber, event)
}
