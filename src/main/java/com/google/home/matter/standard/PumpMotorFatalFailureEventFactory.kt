/*
 * Creates typed PumpMotorFatalFailure events, packaged as a singleton implementing the
 * five-argument function type so it can be passed around as a factory value.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** Factory for [PumpConfigurationAndControl.PumpMotorFatalFailureEvent]. */
internal object PumpMotorFatalFailureEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    PumpConfigurationAndControlTrait.PumpMotorFatalFailure,
  ) -> PumpConfigurationAndControl.PumpMotorFatalFailureEvent {
  /**
   * No logic beyond construction: all five inputs go positionally into the event constructor and a
   * new event is returned per call.
   */
  override fun invoke(
    sourcePath: String,
    eventId: Long,
    importance: EventImportance,
    timestamp: ULong,
    data: PumpConfigurationAndControlTrait.PumpMotorFatalFailure,
  ): PumpConfigurationAndControl.PumpMotorFatalFailureEvent =
    PumpConfigurationAndControl.PumpMotorFatalFailureEvent(
      sourcePath,
      eventId,
      importance,
      timestamp,
      data,
    )
}
