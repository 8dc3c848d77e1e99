/*
 * Wraps a periodic energy reading in an ElectricalEnergyMeasurement event. invoke passes id,
 * epoch-millisecond time, importance, event number and data to the event's constructor
 * positionally, in that order, with no checks or conversion.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

private object PeriodicEnergyMeasuredEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    ElectricalEnergyMeasurementTrait.PeriodicEnergyMeasured) -> ElectricalEnergyMeasurement.PeriodicEnergyMeasuredEvent {
  override operator fun invoke(
    id: String,
    epochTimeMillis: Long,
    level: EventImportance,
    eventNumber: ULong,
    data: ElectricalEnergyMeasurementTrait.PeriodicEnergyMeasured,
  ): ElectricalEnergyMeasurement.PeriodicEnergyMeasuredEvent =
    ElectricalEnergyMeasurement.PeriodicEnergyMeasuredEvent(
      id,
      epochTimeMillis,
      level,
      eventNumber,
      data,
    )
}
