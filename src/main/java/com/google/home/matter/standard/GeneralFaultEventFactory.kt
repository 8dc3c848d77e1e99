/*
 * Turns the raw fields of a pump GeneralFault occurrence into a typed event, exposed as a function
 * object that callers can invoke like a constructor reference.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** Factory for [PumpConfigurationAndControl.GeneralFaultEvent]. */
internal object GeneralFaultEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    PumpConfigurationAndControlTrait.GeneralFault,
  ) -> PumpConfigurationAndControl.GeneralFaultEvent {
  /**
   * Does no checking or conversion; each argument lands in the matching constructor slot, so
   * argument order here must track the event class's constructor.
   */
  override fun invoke(
    sourcePath: String,
    eventId: Long,
    importance: EventImportance,
    timestamp: ULong,
    data: PumpConfigurationAndControlTrait.GeneralFault,
  ): PumpConfigurationAndControl.GeneralFaultEvent =
    PumpConfigurationAndControl.GeneralFaultEvent(
      sourcePath,
      eventId,
      importance,
      timestamp,
      data,
    )
}
