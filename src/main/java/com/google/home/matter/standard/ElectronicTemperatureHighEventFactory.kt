/*
 * Builds a pump ElectronicTemperatureHigh event from raw event fields; the object is itself a
 * five-argument function value, so it can be handed to code that expects a constructor-shaped
 * callback.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** Factory for [PumpConfigurationAndControl.ElectronicTemperatureHighEvent]. */
internal object ElectronicTemperatureHighEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    PumpConfigurationAndControlTrait.ElectronicTemperatureHigh,
  ) -> PumpConfigurationAndControl.ElectronicTemperatureHighEvent {
  /**
   * Forwards all five arguments unchanged and in the same order to the event constructor, with no
   * validation, so an empty sourcePath or any timestamp value passes straight through.
   */
  override fun invoke(
    sourcePath: String,
    eventId: Long,
    importance: EventImportance,
    timestamp: ULong,
    data: PumpConfigurationAndControlTrait.ElectronicTemperatureHigh,
  ): PumpConfigurationAndControl.ElectronicTemperatureHighEvent =
    PumpConfigurationAndControl.ElectronicTemperatureHighEvent(
      sourcePath,
      eventId,
      importance,
      timestamp,
      data,
    )
}
