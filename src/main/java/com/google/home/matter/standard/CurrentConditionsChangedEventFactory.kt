/*
 * Wraps a grid-conditions change payload, together with its device name, endId, importance and
 * unsigned timestamp, into an ElectricalGridConditions.CurrentConditionsChangedEvent. It does this
 * by implementing a five-argument function type, so the object can be passed wherever such a
 * builder is expected.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance
import kotlin.ULong

/** Constructs an [ElectricalGridConditions.CurrentConditionsChangedEvent] with the given argument. */
private object CurrentConditionsChangedEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    ElectricalGridConditionsTrait.CurrentConditionsChanged,
  ) -> ElectricalGridConditions.CurrentConditionsChangedEvent {
  /**
   * Copies every argument by name into the event, with no checks or conversion.
   */
  override fun invoke(
    deviceName: String,
    endId: Long,
    importance: EventImportance,
    timestamp: ULong,
    args: ElectricalGridConditionsTrait.CurrentConditionsChanged,
  ): ElectricalGridConditions.CurrentConditionsChangedEvent =
    ElectricalGridConditions.CurrentConditionsChangedEvent(
      deviceName = deviceName,
      endId = endId,
      importance = importance,
      timestamp = timestamp,
      args = args,
    )
}
