/*
 * Turns an event name, timestamp, importance, event number and TestEvent payload into a
 * UnitTesting.TestEventEvent, passing each argument through unchanged and in order.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object TestEventEventFactory :
  Function5<String, Long, EventImportance, ULong, UnitTestingTrait.TestEvent, UnitTesting.TestEventEvent> {
  override fun invoke(
    eventName: String,
    timestamp: Long,
    importance: EventImportance,
    eventNumber: ULong,
    data: UnitTestingTrait.TestEvent,
  ): UnitTesting.TestEventEvent =
    UnitTesting.TestEventEvent(eventName, timestamp, importance, eventNumber, data)
}
