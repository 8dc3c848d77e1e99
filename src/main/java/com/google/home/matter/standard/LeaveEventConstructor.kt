/*
 * Wraps the BasicInformation.LeaveEvent constructor as a singleton function taking an event id,
 * timestamp, importance, ULong number and Leave payload, and passing each through unchanged in
 * that order.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object LeaveEventConstructor :
  (String, Long, EventImportance, ULong, BasicInformationTrait.Leave) -> BasicInformation.LeaveEvent {
  override operator fun invoke(
    id: String,
    timestamp: Long,
    importance: EventImportance,
    number: ULong,
    data: BasicInformationTrait.Leave,
  ): BasicInformation.LeaveEvent =
    BasicInformation.LeaveEvent(
      id,
      timestamp,
      importance,
      number,
      data,
    )
}
