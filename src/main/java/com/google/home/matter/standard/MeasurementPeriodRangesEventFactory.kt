/*
 * Wraps a MeasurementPeriodRanges payload from the electrical power measurement trait, with its
 * device name, endId, importance and unsigned timestamp, into an
 * ElectricalPowerMeasurement.MeasurementPeriodRangesEvent. The object implements a five-argument
 * function type, so it can serve as that event's builder.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance
import kotlin.ULong

/**
 * Constructs a [ElectricalPowerMeasurement.MeasurementPeriodRangesEvent] with the given argument.
 */
private object MeasurementPeriodRangesEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    ElectricalPowerMeasurementTrait.MeasurementPeriodRanges,
  ) -> ElectricalPowerMeasurement.MeasurementPeriodRangesEvent {
  /**
   * Each argument goes to the event constructor by name, unchanged and unchecked.
   */
  override fun invoke(
    deviceName: String,
    endId: Long,
    importance: EventImportance,
    timestamp: ULong,
    args: ElectricalPowerMeasurementTrait.MeasurementPeriodRanges,
  ): ElectricalPowerMeasurement.MeasurementPeriodRangesEvent =
    ElectricalPowerMeasurement.MeasurementPeriodRangesEvent(
      deviceName = deviceName,
      endId = endId,
      importance = importance,
      timestamp = timestamp,
      args = args,
    )
}
