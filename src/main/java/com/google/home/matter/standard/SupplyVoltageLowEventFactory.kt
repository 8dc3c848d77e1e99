/*
 * Produces SupplyVoltageLow events from raw fields, with the singleton acting as the callable
 * factory for this event kind.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** Factory for [PumpConfigurationAndControl.SupplyVoltageLowEvent]. */
internal object SupplyVoltageLowEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    PumpConfigurationAndControlTrait.SupplyVoltageLow,
  ) -> PumpConfigurationAndControl.SupplyVoltageLowEvent {
  /**
   * Returns a new event each time by handing the arguments unchanged to the constructor, with no
   * defaults or validation.
   */
  override fun invoke(
    sourcePath: String,
    eventId: Long,
    importance: EventImportance,
    timestamp: ULong,
    data: PumpConfigurationAndControlTrait.SupplyVoltageLow,
  ): PumpConfigurationAndControl.SupplyVoltageLowEvent =
    PumpConfigurationAndControl.SupplyVoltageLowEvent(
      sourcePath,
      eventId,
      importance,
      timestamp,
      data,
    )
}
