/*
 * Builds SystemPressureLow pump events from source path, id, importance, unsigned timestamp and
 * payload, as a callable factory object.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** Factory for [PumpConfigurationAndControl.SystemPressureLowEvent]. */
internal object SystemPressureLowEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    PumpConfigurationAndControlTrait.SystemPressureLow,
  ) -> PumpConfigurationAndControl.SystemPressureLowEvent {
  /**
   * Pure pass-through construction: each argument goes to the same-position constructor parameter
   * and a fresh event is returned.
   */
  override fun invoke(
    sourcePath: String,
    eventId: Long,
    importance: EventImportance,
    timestamp: ULong,
    data: PumpConfigurationAndControlTrait.SystemPressureLow,
  ): PumpConfigurationAndControl.SystemPressureLowEvent =
    PumpConfigurationAndControl.SystemPressureLowEvent(
      sourcePath,
      eventId,
      importance,
      timestamp,
      data,
    )
}
