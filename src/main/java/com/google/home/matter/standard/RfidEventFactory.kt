/*
 * Implements a five-argument function type that packs an Rfid payload, device name, endId,
 * importance and timestamp into an EnergyEvse.RfidEvent.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance
import kotlin.ULong

/** Constructs an [EnergyEvse.RfidEvent] with the given argument. */
private object RfidEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    EnergyEvseTrait.Rfid,
  ) -> EnergyEvse.RfidEvent {
  /**
   * Forwards every value by name, with no validation or conversion.
   */
  override fun invoke(
    deviceName: String,
    endId: Long,
    importance: EventImportance,
    timestamp: ULong,
    args: EnergyEvseTrait.Rfid,
  ): EnergyEvse.RfidEvent =
    EnergyEvse.RfidEvent(
      deviceName = deviceName,
      endId = endId,
      importance = importance,
      timestamp = timestamp,
      args = args,
    )
}
