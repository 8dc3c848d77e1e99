/*
 * Turns a TurbineOperation payload plus event metadata into a typed pump event, through an object
 * that can be invoked like a function.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** Factory for [PumpConfigurationAndControl.TurbineOperationEvent]. */
internal object TurbineOperationEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    PumpConfigurationAndControlTrait.TurbineOperation,
  ) -> PumpConfigurationAndControl.TurbineOperationEvent {
  /**
   * No transformation occurs; the five inputs are forwarded in order, so an empty path or any
   * importance value is kept as given.
   */
  override fun invoke(
    sourcePath: String,
    eventId: Long,
    importance: EventImportance,
    timestamp: ULong,
    data: PumpConfigurationAndControlTrait.TurbineOperation,
  ): PumpConfigurationAndControl.TurbineOperationEvent =
    PumpConfigurationAndControl.TurbineOperationEvent(
      sourcePath,
      eventId,
      importance,
      timestamp,
      data,
    )
}
