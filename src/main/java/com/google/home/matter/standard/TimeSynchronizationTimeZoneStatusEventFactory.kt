/*
 * Creates TimeZoneStatusEvent objects from five values, calling the constructor with them in the
 * same order.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object TimeSynchronizationTimeZoneStatusEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    TimeSynchronizationTrait.TimeZoneStatus,
  ) -> TimeSynchronization.TimeZoneStatusEvent {
  /**
   * Each call yields a new event built only from its arguments.
   */
  override operator fun invoke(
    p1: String,
    p2: Long,
    p3: EventImportance,
    p4: ULong,
    p5: TimeSynchronizationTrait.TimeZoneStatus,
  ) = TimeSynchronization.TimeZoneStatusEvent(
    p1,
    p2,
    p3,
    p4,
    p5,
  )
}
