/*
 * Turns the RefrigeratorAlarm.NotifyEvent constructor into a five-argument function value.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** Factory for creating the event instance `RefrigeratorAlarm.NotifyEvent`. */
internal object RefrigeratorAlarmNotifyEventFactory :
  (String, Long, EventImportance, ULong, RefrigeratorAlarmTrait.Notify) ->
    RefrigeratorAlarm.NotifyEvent {
  /**
   * The arguments are positional, so they must stay in the NotifyEvent constructor's parameter
   * order. Swapping two values of the same type would not be caught.
   */
  override fun invoke(
    trackingId: String,
    creationTimeMicroseconds: Long,
    importance: EventImportance,
    eventNumber: ULong,
    value: RefrigeratorAlarmTrait.Notify,
  ): RefrigeratorAlarm.NotifyEvent =
    RefrigeratorAlarm.NotifyEvent(
      trackingId,
      creationTimeMicroseconds,
      importance,
      eventNumber,
      value,
    )
}
