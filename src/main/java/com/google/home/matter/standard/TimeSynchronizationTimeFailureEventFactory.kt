/*
 * Wraps the TimeFailureEvent constructor so it can be used wherever a five-argument function
 * returning that event is expected.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object TimeSynchronizationTimeFailureEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    TimeSynchronizationTrait.TimeFailure,
  ) -> TimeSynchronization.TimeFailureEvent {
  /**
   * The values pass through in order and are not modified.
   */
  override operator fun invoke(
    p1: String,
    p2: Long,
    p3: EventImportance,
    p4: ULong,
    p5: TimeSynchronizationTrait.TimeFailure,
  ) = TimeSynchronization.TimeFailureEvent(
    p1,
    p2,
    p3,
    p4,
    p5,
  )
}
