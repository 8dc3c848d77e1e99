/*
 * Function object for BridgedDeviceBasicInformation.StartUpEvent; calling it with a String, a
 * Long, an EventImportance, a ULong and a StartUp payload builds the event, passing each argument
 * straight through in order.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

object BridgedDeviceBasicInformationStartUpEventConstructor :
  (
    String,
    Long,
    EventImportance,
    ULong,
    BridgedDeviceBasicInformationTrait.StartUp,
  ) -> BridgedDeviceBasicInformation.StartUpEvent {
  override fun invoke(
    p1: String,
    p2: Long,
    p3: EventImportance,
    p4: ULong,
    p5: BridgedDeviceBasicInformationTrait.StartUp,
  ): BridgedDeviceBasicInformation.StartUpEvent = BridgedDeviceBasicInformation.StartUpEvent(p1, p2, p3, p4, p5)
}
