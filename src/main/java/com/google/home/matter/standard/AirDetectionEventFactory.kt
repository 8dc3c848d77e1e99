/*
 * Wraps the pump trait's AirDetection details, together with the event's id, timestamp, importance
 * and number, into an AirDetectionEvent.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** Factory for creating AirDetectionEvent instances. */
internal object AirDetectionEventFactory {
  /**
   * As an invoke operator, this lets callers write AirDetectionEventFactory(...) as if it were a
   * constructor call.
   */
  internal operator fun invoke(
    id: String,
    timestamp: Long,
    importance: EventImportance,
    eventNumber: ULong,
    details: PumpConfigurationAndControlTrait.AirDetection,
  ): PumpConfigurationAndControl.AirDetectionEvent =
    PumpConfigurationAndControl.AirDetectionEvent(
      id,
      timestamp,
      importance,
      eventNumber,
      details,
    )
}
