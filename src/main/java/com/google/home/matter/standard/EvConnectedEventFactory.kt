/*
 * Turns an EvConnected payload plus its device name, endId, importance and unsigned timestamp into
 * an EnergyEvse.EvConnectedEvent. It does this through a function-type object.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance
import kotlin.ULong

/** Constructs an [EnergyEvse.EvConnectedEvent] with the given argument. */
private object EvConnectedEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    EnergyEvseTrait.EvConnected,
  ) -> EnergyEvse.EvConnectedEvent {
  /**
   * Each argument is forwarded by name to the event constructor unchanged.
   */
  override fun invoke(
    deviceName: String,
    endId: Long,
    importance: EventImportance,
    timestamp: ULong,
    args: EnergyEvseTrait.EvConnected,
  ): EnergyEvse.EvConnectedEvent =
    EnergyEvse.EvConnectedEvent(
      deviceName = deviceName,
      endId = endId,
      importance = importance,
      timestamp = timestamp,
      args = args,
    )
}
