/*
 * Wraps a PowerMissingPhase payload and its event metadata into a typed pump event, implemented as
 * a callable singleton matching the five-argument factory shape.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** Factory for [PumpConfigurationAndControl.PowerMissingPhaseEvent]. */
internal object PowerMissingPhaseEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    PumpConfigurationAndControlTrait.PowerMissingPhase,
  ) -> PumpConfigurationAndControl.PowerMissingPhaseEvent {
  /**
   * Returns a fresh event per call, built purely by passing the arguments through in order with no
   * filtering or defaults.
   */
  override fun invoke(
    sourcePath: String,
    eventId: Long,
    importance: EventImportance,
    timestamp: ULong,
    data: PumpConfigurationAndControlTrait.PowerMissingPhase,
  ): PumpConfigurationAndControl.PowerMissingPhaseEvent =
    PumpConfigurationAndControl.PowerMissingPhaseEvent(
      sourcePath,
      eventId,
      importance,
      timestamp,
      data,
    )
}
