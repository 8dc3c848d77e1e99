/*
 * Wraps an energy-transfer-start payload, along with its device name, endId, importance and
 * timestamp, into an EnergyEvse.EnergyTransferStartedEvent. It does this through a five-argument
 * function type.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance
import kotlin.ULong

/** Constructs an [EnergyEvse.EnergyTransferStartedEvent] with the given argument. */
private object EnergyTransferStartedEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    EnergyEvseTrait.EnergyTransferStarted,
  ) -> EnergyEvse.EnergyTransferStartedEvent {
  /**
   * Every argument is copied by name, and the timestamp stays an unsigned value.
   */
  override fun invoke(
    deviceName: String,
    endId: Long,
    importance: EventImportance,
    timestamp: ULong,
    args: EnergyEvseTrait.EnergyTransferStarted,
  ): EnergyEvse.EnergyTransferStartedEvent =
    EnergyEvse.EnergyTransferStartedEvent(
      deviceName = deviceName,
      endId = endId,
      importance = importance,
      timestamp = timestamp,
      args = args,
    )
}
