/*
 * Wraps a device-now-active payload and its event metadata into a
 * MatterIcdInteraction.DeviceNowActiveEvent.
 */
package com.google.home.google

import com.google.home.EventImportance

/** An internal factory for creating instances of [DeviceNowActiveEvent]. */
internal object DeviceNowActiveEventFactory {
  /**
   * The operator form lets callers write DeviceNowActiveEventFactory(...) without naming invoke,
   * and the result is the new event.
   */
  operator fun invoke(
    name: String,
    time: Long,
    importance: EventImportance,
    sequence: ULong,
    active: MatterIcdInteractionTrait.DeviceNowActive,
  ): MatterIcdInteraction.DeviceNowActiveEvent {
    return com.google.home.google.MatterIcdInteraction.DeviceNowActiveEvent(
      name,
      time,
      importance,
      sequence,
      active,
    )
  }
}
