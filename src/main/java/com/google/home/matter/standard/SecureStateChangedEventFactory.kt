/*
 * Exposes the SecureStateChangedEvent constructor as a five-argument function whose last parameter
 * is the ClosureControlTrait.SecureStateChanged payload.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance
import com.google.home.matter.standard.ClosureControl.SecureStateChangedEvent

internal val SecureStateChangedEventFactory:
  (String, Long, EventImportance, ULong, ClosureControlTrait.SecureStateChanged) -> SecureStateChangedEvent
  get() = ::SecureStateChangedEvent
