package com.google.home.google

import com.google.home.EventImportance
import com.google.home.google.DoorbellPress.DoorbellPressedEvent

/** Factory object for [DoorbellPressedEvent]. */
internal object DoorbellPressedEventFactory {
  /**
   * Creates a [DoorbellPressedEvent] wrapping a [DoorbellPressTrait.DoorbellPressed] payload.
   */
    val instance: (String, Long, EventImportance, ULong, DoorbellPressTrait.DoorbellPressed) -> DoorbellPressedEvent =
    ::DoorbellPressedEvent
}
