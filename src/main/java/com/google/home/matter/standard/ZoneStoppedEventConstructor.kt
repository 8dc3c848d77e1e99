/*
 * Wraps the ZoneManagement.ZoneStoppedEvent constructor as a singleton five-argument function,
 * taking an id, timestamp, importance, ULong number and ZoneStopped payload and passing them
 * through unchanged.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object ZoneStoppedEventConstructor :
  (String, Long, EventImportance, ULong, ZoneManagementTrait.ZoneStopped) -> ZoneManagement.ZoneStoppedEvent {
  override operator fun invoke(
    id: String,
    timestamp: Long,
    importance: EventImportance,
    number: ULong,
    data: ZoneManagementTrait.ZoneStopped,
  ): ZoneManagement.ZoneStoppedEvent =
    ZoneManagement.ZoneStoppedEvent(
      id,
      timestamp,
      importance,
      number,
      data,
    )
}
