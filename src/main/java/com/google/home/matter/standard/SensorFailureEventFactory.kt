/*
 * Converts raw SensorFailure event data and metadata into a typed pump event, through an object
 * usable directly as a function.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** Factory for [PumpConfigurationAndControl.SensorFailureEvent]. */
internal object SensorFailureEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    PumpConfigurationAndControlTrait.SensorFailure,
  ) -> PumpConfigurationAndControl.SensorFailureEvent {
  /**
   * Forwards the arguments in declaration order to the constructor; nothing is checked, so invalid
   * ids or paths are kept as given.
   */
  override fun invoke(
    sourcePath: String,
    eventId: Long,
    importance: EventImportance,
    timestamp: ULong,
    data: PumpConfigurationAndControlTrait.SensorFailure,
  ): PumpConfigurationAndControl.SensorFailureEvent =
    PumpConfigurationAndControl.SensorFailureEvent(
      sourcePath,
      eventId,
      importance,
      timestamp,
      data,
    )
}
