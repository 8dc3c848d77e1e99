/*
 * Builds an RvcOperationalState.OperationCompletionEvent from an event id, index, importance,
 * timestamp and operation-completion payload, as a singleton object usable wherever a
 * five-argument function is expected.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** Creates [RvcOperationalState.OperationCompletionEvent] instances. */
internal object OperationCompletionEventFactory2 :
  (
    String,
    Long,
    EventImportance,
    ULong,
    RvcOperationalStateTrait.OperationCompletion,
  ) -> RvcOperationalState.OperationCompletionEvent {

  /**
   * Hands all five arguments unchanged and in the same order to the event constructor, with no
   * checks or conversion.
   */
  override operator fun invoke(
    id: String,
    index: Long,
    importance: EventImportance,
    timestamp: ULong,
    payload: RvcOperationalStateTrait.OperationCompletion,
  ) = RvcOperationalState.OperationCompletionEvent(id, index, importance, timestamp, payload)
}
