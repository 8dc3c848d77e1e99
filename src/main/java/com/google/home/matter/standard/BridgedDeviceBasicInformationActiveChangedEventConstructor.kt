/*
 * Callable object that creates a BridgedDeviceBasicInformation.ActiveChangedEvent. It forwards the
 * string, both numeric values, the importance and the ActiveChanged payload by position, so their
 * order must match the event constructor.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

object BridgedDeviceBasicInformationActiveChangedEventConstructor :
  (
    String,
    Long,
    EventImportance,
    ULong,
    BridgedDeviceBasicInformationTrait.ActiveChanged,
  ) -> BridgedDeviceBasicInformation.ActiveChangedEvent {
  override fun invoke(
    p1: String,
    p2: Long,
    p3: EventImportance,
    p4: ULong,
    p5: BridgedDeviceBasicInformationTrait.ActiveChanged,
  ): BridgedDeviceBasicInformation.ActiveChangedEvent =
    BridgedDeviceBasicInformation.ActiveChangedEvent(p1, p2, p3, p4, p5)
}
