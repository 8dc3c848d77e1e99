/*
 * Singleton function object that converts the shared event fields and a SyntheticButtonPress
 * payload into a SyntheticButtonPressEvent; the ParameterName annotations expose id, timestamp,
 * importance, eventNumber and event as names on the function type.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance
import com.google.home.matter.standard.Switch.SyntheticButtonPressEvent
import com.google.home.matter.standard.SwitchTrait.SyntheticButtonPress

/** Create a new [SyntheticButtonPressEvent] instance. */
internal object SyntheticButtonPressEventConstructor :
  (
    @ParameterName(name = "id") String,
    @ParameterName(name = "timestamp") Long,
    @ParameterName(name = "importance") EventImportance,
    @ParameterName(name = "eventNumber") ULong,
    @ParameterName(name = "event") SyntheticButtonPress,
  ) -> SyntheticButtonPressEvent {
  /**
   * Creates a fresh event on each call by forwarding all five arguments in order.
   */
  override fun invoke(
    id: String,
    timestamp: Long,
    importance: EventImportance,
    eventNumber: ULong,
    event: SyntheticButtonPress,
  ): SyntheticButtonPressEvent =
    SyntheticButtonPressEvent(id, timestamp, importance, eventNumber, event)
}
