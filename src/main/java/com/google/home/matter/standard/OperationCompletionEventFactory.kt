/*
 * Turns an id, number, importance, timestamp and operation-completion payload into an
 * OperationalState.OperationCompletionEvent. It is a Function5, so it can be passed around as a
 * value.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object OperationCompletionEventFactory :
  Function5<
    String,
    Long,
    EventImportance,
    ULong,
    OperationalStateTrait.OperationCompletion,
    OperationalState.OperationCompletionEvent,
  > {
  override fun invoke(
    id: String,
    number: Long,
    importance: EventImportance,
    timestamp: ULong,
    completion: OperationalStateTrait.OperationCompletion,
  ) = OperationalState.OperationCompletionEvent(id, number, importance, timestamp, completion)
}
