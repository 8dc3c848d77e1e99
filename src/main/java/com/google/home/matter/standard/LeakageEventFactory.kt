/*
 * Creates typed Leakage events for pump configuration and control, as a singleton that implements
 * the five-parameter function type.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** Factory for [PumpConfigurationAndControl.LeakageEvent]. */
internal object LeakageEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    PumpConfigurationAndControlTrait.Leakage,
  ) -> PumpConfigurationAndControl.LeakageEvent {
  /**
   * Passes source path, id, importance, timestamp and payload directly to the event constructor;
   * nothing is copied, checked or defaulted.
   */
  override fun invoke(
    sourcePath: String,
    eventId: Long,
    importance: EventImportance,
    timestamp: ULong,
    data: PumpConfigurationAndControlTrait.Leakage,
  ): PumpConfigurationAndControl.LeakageEvent =
    PumpConfigurationAndControl.LeakageEvent(
      sourcePath,
      eventId,
      importance,
      timestamp,
      data,
    )
}
