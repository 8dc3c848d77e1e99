/*
 * Builds a WaterHeaterManagement.BoostEndedEvent from an event id, timestamp, importance, number
 * and BoostEnded payload, as a Function5 value.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** Constructor for [WaterHeaterManagement.BoostEndedEvent]. */
internal object WaterHeaterManagementBoostEndedEventConstructor : Function5<
  String,
  Long,
  EventImportance,
  ULong,
  WaterHeaterManagementTrait.BoostEnded,
  WaterHeaterManagement.BoostEndedEvent,
> {
  /**
   * Hands all five arguments unchanged, in order, to the event constructor.
   */
  override operator fun invoke(
    id: String,
    timeStamp: Long,
    importance: EventImportance,
    number: ULong,
    data: WaterHeaterManagementTrait.BoostEnded,
  ): WaterHeaterManagement.BoostEndedEvent =
    WaterHeaterManagement.BoostEndedEvent(
      id,
      timeStamp,
      importance,
      number,
      data,
    )
}
