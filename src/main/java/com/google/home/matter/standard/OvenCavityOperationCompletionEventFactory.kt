/*
 * Supplies the OperationCompletionEvent constructor as a function value, with an
 * OvenCavityOperationalStateTrait.OperationCompletion payload after four shared event fields.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object OvenCavityOperationCompletionEventFactory {
  val instance:
    (String, Long, EventImportance, ULong, OvenCavityOperationalStateTrait.OperationCompletion) ->
      OvenCavityOperationalState.OperationCompletionEvent =
    OvenCavityOperationalState::OperationCompletionEvent
}
