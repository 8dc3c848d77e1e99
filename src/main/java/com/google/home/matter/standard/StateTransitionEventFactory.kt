/*
 * Exposes the OtaSoftwareUpdateRequestor.StateTransitionEvent constructor as a function taking the
 * four shared event fields, then a StateTransition payload.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object StateTransitionEventFactory {
  val instance:
    (String, Long, EventImportance, ULong, OtaSoftwareUpdateRequestorTrait.StateTransition) ->
      OtaSoftwareUpdateRequestor.StateTransitionEvent =
    OtaSoftwareUpdateRequestor::StateTransitionEvent
}
