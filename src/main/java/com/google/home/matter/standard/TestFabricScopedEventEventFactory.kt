/*
 * Wraps a TestFabricScopedEvent payload, with its event name, timestamp, importance and event
 * number, into a UnitTesting.TestFabricScopedEventEvent, and the singleton holds no state.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object TestFabricScopedEventEventFactory :
  Function5<
    String,
    Long,
    EventImportance,
    ULong,
    UnitTestingTrait.TestFabricScopedEvent,
    UnitTesting.TestFabricScopedEventEvent,
  > {
  /**
   * The arguments reach the constructor unchanged and in the same order.
   */
  override fun invoke(
    eventName: String,
    timestamp: Long,
    importance: EventImportance,
    eventNumber: ULong,
    data: UnitTestingTrait.TestFabricScopedEvent,
  ): UnitTesting.TestFabricScopedEventEvent =
    UnitTesting.TestFabricScopedEventEvent(
      eventName,
      timestamp,
      importance,
      eventNumber,
      data,
    )
}
