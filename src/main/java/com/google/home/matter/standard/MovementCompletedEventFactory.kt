/*
 * Exposes the MovementCompletedEvent constructor as a five-argument function, returning a
 * constructor reference on each read.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance
import com.google.home.matter.standard.ClosureControl.MovementCompletedEvent

internal val MovementCompletedEventFactory:
  (String, Long, EventImportance, ULong, ClosureControlTrait.MovementCompleted) -> MovementCompletedEvent
  get() = ::MovementCompletedEvent
