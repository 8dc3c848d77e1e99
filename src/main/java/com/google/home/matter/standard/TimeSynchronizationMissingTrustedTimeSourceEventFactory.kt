/*
 * Provides the MissingTrustedTimeSourceEvent constructor as a function value with five parameters.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object TimeSynchronizationMissingTrustedTimeSourceEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    TimeSynchronizationTrait.MissingTrustedTimeSource,
  ) -> TimeSynchronization.MissingTrustedTimeSourceEvent {
  /**
   * Arguments are forwarded by position with no checks, so the event holds exactly the given
   * values.
   */
  override operator fun invoke(
    p1: String,
    p2: Long,
    p3: EventImportance,
    p4: ULong,
    p5: TimeSynchronizationTrait.MissingTrustedTimeSource,
  ) = TimeSynchronization.MissingTrustedTimeSourceEvent(
    p1,
    p2,
    p3,
    p4,
    p5,
  )
}
