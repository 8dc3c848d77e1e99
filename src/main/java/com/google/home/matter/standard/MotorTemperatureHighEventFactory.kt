/*
 * Produces MotorTemperatureHigh events from source path, event id, importance, unsigned timestamp
 * and payload, acting as a function value shared through a singleton object.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** Factory for [PumpConfigurationAndControl.MotorTemperatureHighEvent]. */
internal object MotorTemperatureHighEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    PumpConfigurationAndControlTrait.MotorTemperatureHigh,
  ) -> PumpConfigurationAndControl.MotorTemperatureHighEvent {
  /**
   * Each call builds a new event by positional forwarding; if the event constructor's parameter
   * order changes, this list must change with it.
   */
  override fun invoke(
    sourcePath: String,
    eventId: Long,
    importance: EventImportance,
    timestamp: ULong,
    data: PumpConfigurationAndControlTrait.MotorTemperatureHigh,
  ): PumpConfigurationAndControl.MotorTemperatureHighEvent =
    PumpConfigurationAndControl.MotorTemperatureHighEvent(
      sourcePath,
      eventId,
      importance,
      timestamp,
      data,
    )
}
