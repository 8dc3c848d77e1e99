/*
 * Wraps the PowerSource.BatFaultChangeEvent constructor in a function value taking the five event
 * fields in order.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object BatFaultChangeEventFactory {
  val instance: (String, Long, EventImportance, ULong, PowerSourceTrait.BatFaultChange) ->
    PowerSource.BatFaultChangeEvent =
    PowerSource::BatFaultChangeEvent
}
