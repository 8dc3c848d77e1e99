/*
 * Turns a cumulative energy reading into an event object: invoke hands its five arguments (id,
 * time, level, event number, data) to the event's constructor unchanged and in order.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/**
 * As a function-typed object, it can be passed anywhere a five-argument event constructor is
 * expected.
 */
private object CumulativeEnergyMeasuredEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    ElectricalEnergyMeasurementTrait.CumulativeEnergyMeasured) -> ElectricalEnergyMeasurement.CumulativeEnergyMeasuredEvent {
  override operator fun invoke(
    id: String,
    epochTimeMillis: Long,
    level: EventImportance,
    eventNumber: ULong,
    data: ElectricalEnergyMeasurementTrait.CumulativeEnergyMeasured,
  ): ElectricalEnergyMeasurement.CumulativeEnergyMeasuredEvent =
    ElectricalEnergyMeasurement.CumulativeEnergyMeasuredEvent(
      id,
      epochTimeMillis,
      level,
      eventNumber,
      data,
    )
}
