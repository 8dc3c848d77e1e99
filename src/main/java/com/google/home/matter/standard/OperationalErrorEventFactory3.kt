/*
 * Exposes the ClosureControl OperationalErrorEvent constructor as a five-argument function, taking
 * the ClosureControlTrait.OperationalError payload last.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance
import com.google.home.matter.standard.ClosureControl.OperationalErrorEvent

internal val ClosureOperationalErrorEventFactory:
  (String, Long, EventImportance, ULong, ClosureControlTrait.OperationalError) -> OperationalErrorEvent
  get() = ::OperationalErrorEvent
