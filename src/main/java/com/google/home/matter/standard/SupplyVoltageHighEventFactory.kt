/*
 * Builds SupplyVoltageHigh pump events, exposed as a function object matching the shared
 * five-argument factory signature.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** Factory for [PumpConfigurationAndControl.SupplyVoltageHighEvent]. */
internal object SupplyVoltageHighEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    PumpConfigurationAndControlTrait.SupplyVoltageHigh,
  ) -> PumpConfigurationAndControl.SupplyVoltageHighEvent {
  /**
   * Positional pass-through: source path, id, importance, timestamp and payload map one-to-one
   * onto the event's constructor parameters.
   */
  override fun invoke(
    sourcePath: String,
    eventId: Long,
    importance: EventImportance,
    timestamp: ULong,
    data: PumpConfigurationAndControlTrait.SupplyVoltageHigh,
  ): PumpConfigurationAndControl.SupplyVoltageHighEvent =
    PumpConfigurationAndControl.SupplyVoltageHighEvent(
      sourcePath,
      eventId,
      importance,
      timestamp,
      data,
    )
}
