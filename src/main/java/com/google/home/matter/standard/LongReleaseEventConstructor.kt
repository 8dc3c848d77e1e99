/*
 * Singleton function object that assembles a LongReleaseEvent from the common event fields and a
 * LongRelease payload, so the object can be passed wherever a five-argument factory function is
 * expected.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance
import com.google.home.matter.standard.Switch.LongReleaseEvent
import com.google.home.matter.standard.SwitchTrait.LongRelease

/** Create a new [LongReleaseEvent] instance. */
internal object LongReleaseEventConstructor :
  (
    @ParameterName(name = "id") String,
    @ParameterName(name = "timestamp") Long,
    @ParameterName(name = "importance") EventImportance,
    @ParameterName(name = "eventNumber") ULong,
    @ParameterName(name = "event") LongRelease,
  ) -> LongReleaseEvent {
  /**
   * Arguments keep their positions, so reordering the constructor parameters would require
   * changing this call.
   */
  override fun invoke(
    id: String,
    timestamp: Long,
    importance: EventImportance,
    eventNumber: ULong,
    event: LongRelease,
  ): LongReleaseEvent =
    LongReleaseEvent(id, timestamp, importance, eventNumber, event)
}
