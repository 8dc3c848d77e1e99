/*
 * Adapts the ShutDownEvent constructor to a five-argument function type. Any code that holds a
 * function of that signature can then create BridgedDeviceBasicInformation shutdown events.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

object BridgedDeviceBasicInformationShutDownEventConstructor :
  (
    String,
    Long,
    EventImportance,
    ULong,
    BridgedDeviceBasicInformationTrait.ShutDown,
  ) -> BridgedDeviceBasicInformation.ShutDownEvent {
  override fun invoke(
    p1: String,
    p2: Long,
    p3: EventImportance,
    p4: ULong,
    p5: BridgedDeviceBasicInformationTrait.ShutDown,
  ): BridgedDeviceBasicInformation.ShutDownEvent = BridgedDeviceBasicInformation.ShutDownEvent(p1, p2, p3, p4, p5)
}
