/*
 * Function object that builds DstTableEmptyEvent instances; its five parameters map one to one
 * onto the constructor's parameters.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object TimeSynchronizationDstTableEmptyEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    TimeSynchronizationTrait.DstTableEmpty,
  ) -> TimeSynchronization.DstTableEmptyEvent {
  /**
   * Each call returns a new event object.
   */
  override operator fun invoke(
    p1: String,
    p2: Long,
    p3: EventImportance,
    p4: ULong,
    p5: TimeSynchronizationTrait.DstTableEmpty,
  ) = TimeSynchronization.DstTableEmptyEvent(
    p1,
    p2,
    p3,
    p4,
    p5,
  )
}
