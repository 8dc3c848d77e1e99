/*
 * Builds a SelfTest.StructureSelfTestEvent from an event name, a millisecond timestamp, an
 * importance, an event number and a StructureSelfTest payload.
 */
package com.google.home.google

import com.google.home.EventImportance

internal object StructureSelfTestEventFactory : (String, Long, EventImportance, ULong, SelfTestTrait.StructureSelfTest) -> SelfTest.StructureSelfTestEvent {
  /**
   * All five values go to the event constructor unchanged and in the same order.
   */
  override fun invoke(eventName: String, eventTimestampMs: Long, importance: EventImportance, eventNumber: ULong, data: SelfTestTrait.StructureSelfTest): SelfTest.StructureSelfTestEvent {
    return SelfTest.StructureSelfTestEvent(eventName, eventTimestampMs, importance, eventNumber, data)
  }
}
