/*
 * Builds an EnergyEvse.EvNotDetectedEvent from an EvNotDetected payload and its device name,
 * endId, importance and unsigned timestamp. It does this by implementing a five-argument function
 * type.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance
import kotlin.ULong

/** Constructs an [EnergyEvse.EvNotDetectedEvent] with the given argument. */
private object EvNotDetectedEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    EnergyEvseTrait.EvNotDetected,
  ) -> EnergyEvse.EvNotDetectedEvent {
  /**
   * Forwards all five values by name, with no checks on any of them.
   */
  override fun invoke(
    deviceName: String,
    endId: Long,
    importance: EventImportance,
    timestamp: ULong,
    args: EnergyEvseTrait.EvNotDetected,
  ): EnergyEvse.EvNotDetectedEvent =
    EnergyEvse.EvNotDetectedEvent(
      deviceName = deviceName,
      endId = endId,
      importance = importance,
      timestamp = timestamp,
      args = args,
    )
}
