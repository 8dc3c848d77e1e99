/*
 * Implements a five-argument function type that packs a Fault payload, device name, endId,
 * importance and timestamp into an EnergyEvse.FaultEvent.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance
import kotlin.ULong

/** Constructs an [EnergyEvse.FaultEvent] with the given argument. */
private object FaultEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    EnergyEvseTrait.Fault,
  ) -> EnergyEvse.FaultEvent {
  /**
   * Copies the arguments by name into the event without conversion.
   */
  override fun invoke(
    deviceName: String,
    endId: Long,
    importance: EventImportance,
    timestamp: ULong,
    args: EnergyEvseTrait.Fault,
  ): EnergyEvse.FaultEvent =
    EnergyEvse.FaultEvent(
      deviceName = deviceName,
      endId = endId,
      importance = importance,
      timestamp = timestamp,
      args = args,
    )
}
