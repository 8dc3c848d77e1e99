/*
 * Singleton function object that produces a ShortReleaseEvent from an id, timestamp, importance,
 * event number and ShortRelease payload, matching the five-argument function type it implements.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance
import com.google.home.matter.standard.Switch.ShortReleaseEvent
import com.google.home.matter.standard.SwitchTrait.ShortRelease

/** Create a new [ShortReleaseEvent] instance. */
internal object ShortReleaseEventConstructor :
  (
    @ParameterName(name = "id") String,
    @ParameterName(name = "timestamp") Long,
    @ParameterName(name = "importance") EventImportance,
    @ParameterName(name = "eventNumber") ULong,
    @ParameterName(name = "event") ShortRelease,
  ) -> ShortReleaseEvent {
  /**
   * The unsigned event number and the other fields are forwarded as given, in declaration order.
   */
  override fun invoke(
    id: String,
    timestamp: Long,
    importance: EventImportance,
    eventNumber: ULong,
    event: ShortRelease,
  ): ShortReleaseEvent =
    ShortReleaseEvent(id, timestamp, importance, eventNumber, event)
}
