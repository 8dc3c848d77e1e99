/*
 * Turns an id, number, importance, timestamp and operational-error payload into an
 * OperationalState.OperationalErrorEvent. The five arguments go to its constructor unchanged and
 * in order.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object OperationalErrorEventFactory :
  Function5<
    String,
    Long,
    EventImportance,
    ULong,
    OperationalStateTrait.OperationalError,
    OperationalState.OperationalErrorEvent,
  > {
  override fun invoke(
    id: String,
    number: Long,
    importance: EventImportance,
    timestamp: ULong,
    error: OperationalStateTrait.OperationalError,
  ) = OperationalState.OperationalErrorEvent(id, number, importance, timestamp, error)
}
