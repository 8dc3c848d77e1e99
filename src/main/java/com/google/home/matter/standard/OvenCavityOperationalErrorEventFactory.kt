/*
 * Gives a function value that constructs an OvenCavityOperationalState.OperationalErrorEvent from
 * common event fields plus the trait's OperationalError payload.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object OvenCavityOperationalErrorEventFactory {
  val instance:
    (String, Long, EventImportance, ULong, OvenCavityOperationalStateTrait.OperationalError) ->
      OvenCavityOperationalState.OperationalErrorEvent =
    OvenCavityOperationalState::OperationalErrorEvent
}
