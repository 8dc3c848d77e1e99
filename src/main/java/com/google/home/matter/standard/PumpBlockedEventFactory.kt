/*
 * Builds PumpBlocked events from raw event fields; the object implements the function type so it
 * can serve wherever a factory lambda is expected.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** Factory for [PumpConfigurationAndControl.PumpBlockedEvent]. */
internal object PumpBlockedEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    PumpConfigurationAndControlTrait.PumpBlocked,
  ) -> PumpConfigurationAndControl.PumpBlockedEvent {
  /**
   * Forwards every argument unchanged and positionally to the event constructor; the ULong
   * timestamp cannot be negative by type.
   */
  override fun invoke(
    sourcePath: String,
    eventId: Long,
    importance: EventImportance,
    timestamp: ULong,
    data: PumpConfigurationAndControlTrait.PumpBlocked,
  ): PumpConfigurationAndControl.PumpBlockedEvent =
    PumpConfigurationAndControl.PumpBlockedEvent(
      sourcePath,
      eventId,
      importance,
      timestamp,
      data,
    )
}
