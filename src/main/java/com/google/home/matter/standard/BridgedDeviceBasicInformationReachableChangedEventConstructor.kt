/*
 * Callable factory for BridgedDeviceBasicInformation.ReachableChangedEvent. invoke takes a String,
 * a Long, an EventImportance, a ULong and the ReachableChanged payload, and forwards them in that
 * order to the event's constructor.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

object BridgedDeviceBasicInformationReachableChangedEventConstructor :
  (
    String,
    Long,
    EventImportance,
    ULong,
    BridgedDeviceBasicInformationTrait.ReachableChanged,
  ) -> BridgedDeviceBasicInformation.ReachableChangedEvent {
  override fun invoke(
    p1: String,
    p2: Long,
    p3: EventImportance,
    p4: ULong,
    p5: BridgedDeviceBasicInformationTrait.ReachableChanged,
  ): BridgedDeviceBasicInformation.ReachableChangedEvent =
    BridgedDeviceBasicInformation.ReachableChangedEvent(p1, p2, p3, p4, p5)
}
