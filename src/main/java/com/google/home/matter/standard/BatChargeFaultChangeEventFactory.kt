/*
 * Exposes the BatChargeFaultChangeEvent constructor as a five-argument function value, so callers
 * can build the event without naming the class.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object BatChargeFaultChangeEventFactory {
  val instance:
    (String, Long, EventImportance, ULong, PowerSourceTrait.BatChargeFaultChange) ->
      PowerSource.BatChargeFaultChangeEvent =
    PowerSource::BatChargeFaultChangeEvent
}
