/*
 * Turns five values into a TimeSynchronization.DstStatusEvent by calling its constructor with them
 * in the order received.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object TimeSynchronizationDstStatusEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    TimeSynchronizationTrait.DstStatus,
  ) -> TimeSynchronization.DstStatusEvent {
  /**
   * The values are passed on as they are, with no checks or conversions.
   */
  override operator fun invoke(
    p1: String,
    p2: Long,
    p3: EventImportance,
    p4: ULong,
    p5: TimeSynchronizationTrait.DstStatus,
  ) = TimeSynchronization.DstStatusEvent(
    p1,
    p2,
    p3,
    p4,
    p5,
  )
}
