/*
 * Builds a WaterHeaterManagement.BoostStartedEvent from an event id, timestamp, importance, number
 * and BoostStarted payload, exposed as a Function5 value.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** Constructor for [WaterHeaterManagement.BoostStartedEvent]. */
internal object WaterHeaterManagementBoostStartedEventConstructor : Function5<
  String,
  Long,
  EventImportance,
  ULong,
  WaterHeaterManagementTrait.BoostStarted,
  WaterHeaterManagement.BoostStartedEvent,
> {
  /**
   * Hands all five arguments unchanged, in the same order, to the event constructor.
   */
  override operator fun invoke(
    id: String,
    timeStamp: Long,
    importance: EventImportance,
    number: ULong,
    data: WaterHeaterManagementTrait.BoostStarted,
  ): WaterHeaterManagement.BoostStartedEvent =
    WaterHeaterManagement.BoostStartedEvent(
      id,
      timeStamp,
      importance,
      number,
      data,
    )
}
