/*
 * Builds an RvcOperationalState.OperationalErrorEvent from an event id, index, importance,
 * timestamp and operational-error payload, as a singleton object usable wherever a five-argument
 * function is expected.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** Creates [RvcOperationalState.OperationalErrorEvent] instances. */
internal object OperationalErrorEventFactory2 :
  (
    String,
    Long,
    EventImportance,
    ULong,
    RvcOperationalStateTrait.OperationalError,
  ) -> RvcOperationalState.OperationalErrorEvent {

  /**
   * Hands all five arguments unchanged and in order to the event constructor, without checking
   * them.
   */
  override operator fun invoke(
    id: String,
    index: Long,
    importance: EventImportance,
    timestamp: ULong,
    payload: RvcOperationalStateTrait.OperationalError,
  ) = RvcOperationalState.OperationalErrorEvent(id, index, importance, timestamp, payload)
}
