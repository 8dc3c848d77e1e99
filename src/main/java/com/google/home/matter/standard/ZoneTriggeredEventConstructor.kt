/*
 * Wraps the ZoneManagement.ZoneTriggeredEvent constructor as a singleton five-argument function
 * that turns an id, timestamp, importance, ULong number and ZoneTriggered payload into that event,
 * passing every value through unchanged.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object ZoneTriggeredEventConstructor :
  (String, Long, EventImportance, ULong, ZoneManagementTrait.ZoneTriggered) -> ZoneManagement.ZoneTriggeredEvent {
  override operator fun invoke(
    id: String,
    timestamp: Long,
    importance: EventImportance,
    number: ULong,
    data: ZoneManagementTrait.ZoneTriggered,
  ): ZoneManagement.ZoneTriggeredEvent =
    ZoneManagement.ZoneTriggeredEvent(
      id,
      timestamp,
      importance,
      number,
      data,
    )
}
