/*
 * Wraps an energy-transfer-stop payload, with its device name, endId, importance and timestamp,
 * into an EnergyEvse.EnergyTransferStoppedEvent. It does this by implementing a five-argument
 * function type.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance
import kotlin.ULong

/** Constructs an [EnergyEvse.EnergyTransferStoppedEvent] with the given argument. */
private object EnergyTransferStoppedEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    EnergyEvseTrait.EnergyTransferStopped,
  ) -> EnergyEvse.EnergyTransferStoppedEvent {
  /**
   * Passes each value through by name without validation or conversion.
   */
  override fun invoke(
    deviceName: String,
    endId: Long,
    importance: EventImportance,
    timestamp: ULong,
    args: EnergyEvseTrait.EnergyTransferStopped,
  ): EnergyEvse.EnergyTransferStoppedEvent =
    EnergyEvse.EnergyTransferStoppedEvent(
      deviceName = deviceName,
      endId = endId,
      importance = importance,
      timestamp = timestamp,
      args = args,
    )
}
