/*
 * Wraps the pump trait's DryRunning details, plus the event id, timestamp, importance and event
 * number, into a DryRunningEvent.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** Factory for creating DryRunningEvent instances. */
internal object DryRunningEventFactory {
  /**
   * The arguments pass through unchanged, and in the same order, to the event constructor.
   */
  internal operator fun invoke(
    id: String,
    timestamp: Long,
    importance: EventImportance,
    eventNumber: ULong,
    details: PumpConfigurationAndControlTrait.DryRunning,
  ): PumpConfigurationAndControl.DryRunningEvent =
    PumpConfigurationAndControl.DryRunningEvent(
      id,
      timestamp,
      importance,
      eventNumber,
      details,
    )
}
