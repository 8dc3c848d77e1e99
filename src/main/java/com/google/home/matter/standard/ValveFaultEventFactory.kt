/*
 * Packages a ValveFault payload with its event name, timestamp, importance and event number into a
 * ValveConfigurationAndControl.ValveFaultEvent.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object ValveFaultEventFactory :
  Function5<
    String,
    Long,
    EventImportance,
    ULong,
    ValveConfigurationAndControlTrait.ValveFault,
    ValveConfigurationAndControl.ValveFaultEvent,
  > {
  /**
   * The fields go to the constructor unchanged and in the same order, and no value is checked.
   */
  override fun invoke(
    eventName: String,
    timestamp: Long,
    importance: EventImportance,
    eventNumber: ULong,
    data: ValveConfigurationAndControlTrait.ValveFault,
  ): ValveConfigurationAndControl.ValveFaultEvent =
    ValveConfigurationAndControl.ValveFaultEvent(
      eventName,
      timestamp,
      importance,
      eventNumber,
      data,
    )
}
