/*
 * Exposes the EngageStateChangedEvent constructor as a five-argument function; the getter hands
 * out a constructor reference on every read.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance
import com.google.home.matter.standard.ClosureControl.EngageStateChangedEvent

internal val EngageStateChangedEventFactory:
  (String, Long, EventImportance, ULong, ClosureControlTrait.EngageStateChanged) -> EngageStateChangedEvent
  get() = ::EngageStateChangedEvent
