/*
 * Wraps the PowerSource trait's WiredFaultChange details into a WiredFaultChangeEvent, along with
 * the event id, timestamp, importance and number.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** Factory for creating WiredFaultChangeEvent instances. */
internal object WiredFaultChangeEventFactory {

  /**
   * The arguments reach the event constructor unchanged and in order.
   */
  internal operator fun invoke(
    id: String,
    timestamp: Long,
    importance: EventImportance,
    eventNumber: ULong,
    details: PowerSourceTrait.WiredFaultChange,
  ): PowerSource.WiredFaultChangeEvent =
    PowerSource.WiredFaultChangeEvent(
      id,
      timestamp,
      importance,
      eventNumber,
      details,
    )
}
