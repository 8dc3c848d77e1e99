/*
 * Creates typed SystemPressureHigh events for the pump cluster, via a singleton that implements
 * the five-parameter function type.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** Factory for [PumpConfigurationAndControl.SystemPressureHighEvent]. */
internal object SystemPressureHighEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    PumpConfigurationAndControlTrait.SystemPressureHigh,
  ) -> PumpConfigurationAndControl.SystemPressureHighEvent {
  /**
   * Forwards arguments straight to the event constructor in order; keep this list aligned with the
   * constructor if either changes.
   */
  override fun invoke(
    sourcePath: String,
    eventId: Long,
    importance: EventImportance,
    timestamp: ULong,
    data: PumpConfigurationAndControlTrait.SystemPressureHigh,
  ): PumpConfigurationAndControl.SystemPressureHighEvent =
    PumpConfigurationAndControl.SystemPressureHighEvent(
      sourcePath,
      eventId,
      importance,
      timestamp,
      data,
    )
}
