/*
 * Singleton five-argument function object that wraps an event id, event number, importance,
 * timestamp and CommissioningRequestResult value into a
 * CommissionerControl.CommissioningRequestResultEvent.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** Factory for creating [CommissionerControl.CommissioningRequestResultEvent]. */
internal class CommissioningRequestResultEventFactory private constructor()
  : Function5<String, Long, EventImportance, ULong, CommissionerControlTrait.CommissioningRequestResult, CommissionerControl.CommissioningRequestResultEvent> {
  companion object {
    val instance = CommissioningRequestResultEventFactory()
  }

  /**
   * The arguments go to the event constructor positionally, so their order here must match its
   * parameter order.
   */
  override fun invoke(
    id: String,
    eventNumber: Long,
    importance: EventImportance,
    timestamp: ULong,
    value: CommissionerControlTrait.CommissioningRequestResult
  ): CommissionerControl.CommissioningRequestResultEvent {
    return CommissionerControl.CommissioningRequestResultEvent(
      id,
      eventNumber,
      importance,
      timestamp,
      value
    )
 }
}
