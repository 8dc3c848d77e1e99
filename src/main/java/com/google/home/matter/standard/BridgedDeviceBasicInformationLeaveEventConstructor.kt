/*
 * Builds a BridgedDeviceBasicInformation.LeaveEvent through a function type, so it can be passed
 * around as a factory; the Leave payload comes last and each argument is handed on as is.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

object BridgedDeviceBasicInformationLeaveEventConstructor :
  (
    String,
    Long,
    EventImportance,
    ULong,
    BridgedDeviceBasicInformationTrait.Leave,
  ) -> BridgedDeviceBasicInformation.LeaveEvent {
  override fun invoke(
    p1: String,
    p2: Long,
    p3: EventImportance,
    p4: ULong,
    p5: BridgedDeviceBasicInformationTrait.Leave,
  ): BridgedDeviceBasicInformation.LeaveEvent = BridgedDeviceBasicInformation.LeaveEvent(p1, p2, p3, p4, p5)
}
