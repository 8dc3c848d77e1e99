/*
 * Singleton function object that wraps a decoded LongPress payload, together with its id,
 * timestamp, importance and event number, into a LongPressEvent; the ParameterName annotations
 * keep those names visible on the function type.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance
import com.google.home.matter.standard.Switch.LongPressEvent
import com.google.home.matter.standard.SwitchTrait.LongPress

/** Create a new [LongPressEvent] instance. */
internal object LongPressEventConstructor :
  (
    @ParameterName(name = "id") String,
    @ParameterName(name = "timestamp") Long,
    @ParameterName(name = "importance") EventImportance,
    @ParameterName(name = "eventNumber") ULong,
    @ParameterName(name = "event") LongPress,
  ) -> LongPressEvent {
  /**
   * No validation or conversion happens here; values pass straight through.
   */
  override fun invoke(
    id: String,
    timestamp: Long,
    importance: EventImportance,
    eventNumber: ULong,
    event: LongPress,
  ): LongPressEvent =
    LongPressEvent(id, timestamp, importance, eventNumber, event)
}
