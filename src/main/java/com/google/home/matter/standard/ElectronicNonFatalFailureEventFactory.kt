/*
 * Packages an ElectronicNonFatalFailure payload from the pump trait into an
 * ElectronicNonFatalFailureEvent, along with the event's id, timestamp, importance and number.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** Factory for creating ElectronicNonFatalFailureEvent instances. */
internal object ElectronicNonFatalFailureEventFactory {
  /**
   * The operator is public on an internal object, so its reach stays within this module; each call
   * builds a new event from the arguments, passed unchanged.
   */
  public operator fun invoke(
    id: String,
    timestamp: Long,
    importance: EventImportance,
    eventNumber: ULong,
    details: PumpConfigurationAndControlTrait.ElectronicNonFatalFailure,
  ): PumpConfigurationAndControl.ElectronicNonFatalFailureEvent =
    PumpConfigurationAndControl.ElectronicNonFatalFailureEvent(
      id,
      timestamp,
      importance,
      eventNumber,
      details,
    )
}
