/*
 * Builds a UnitTesting.TestDifferentVendorMeiEventEvent from an event name, timestamp, importance,
 * event number and payload, as a five-argument function object with no state of its own.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object TestDifferentVendorMeiEventEventFactory :
  Function5<
    String,
    Long,
    EventImportance,
    ULong,
    UnitTestingTrait.TestDifferentVendorMeiEvent,
    UnitTesting.TestDifferentVendorMeiEventEvent,
  > {
  /**
   * The five arguments go to the constructor unchanged and in the same order.
   */
  override fun invoke(
    eventName: String,
    timestamp: Long,
    importance: EventImportance,
    eventNumber: ULong,
    data: UnitTestingTrait.TestDifferentVendorMeiEvent,
  ): UnitTesting.TestDifferentVendorMeiEventEvent =
    UnitTesting.TestDifferentVendorMeiEventEvent(
      eventName,
      timestamp,
      importance,
      eventNumber,
      data,
    )
}
