/*
 * Function object that wraps five event values into a DishwasherAlarm.NotifyEvent, so it can be
 * passed wherever a constructor of this shape is expected.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

// Constructor for DishwasherAlarm.NotifyEvent objects.
internal object DishwasherAlarmNotifyEventConstructor :
  (
    String,
    Long,
    EventImportance,
    ULong,
    DishwasherAlarmTrait.Notify,
  ) -> DishwasherAlarm.NotifyEvent {

  /**
   * The arguments pass through unchanged and in the same order.
   */
  override fun invoke(
    name: String,
    timestampMillis: Long,
    importance: EventImportance,
    eventId: ULong,
    notify: DishwasherAlarmTrait.Notify,
  ): DishwasherAlarm.NotifyEvent =
    DishwasherAlarm.NotifyEvent(
      name,
      timestampMillis,
      importance,
      eventId,
      notify,
    )
}
