/*
 * Packages an ElectronicFatalFailure payload from the pump trait into an
 * ElectronicFatalFailureEvent, along with the event's id, timestamp, importance and number.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** Factory for creating ElectronicFatalFailureEvent instances. */
internal object ElectronicFatalFailureEventFactory {
  /**
   * The operator is public, but the enclosing object is internal, so it can still be reached only
   * from within this module.
   */
  public operator fun invoke(
    id: String,
    timestamp: Long,
    importance: EventImportance,
    eventNumber: ULong,
    details: PumpConfigurationAndControlTrait.ElectronicFatalFailure,
  ): PumpConfigurationAndControl.ElectronicFatalFailureEvent =
    PumpConfigurationAndControl.ElectronicFatalFailureEvent(
      id,
      timestamp,
      importance,
      eventNumber,
      details,
    )
}
