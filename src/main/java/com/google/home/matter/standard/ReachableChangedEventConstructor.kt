/*
 * Wraps the BasicInformation.ReachableChangedEvent constructor as a singleton five-argument
 * function, so an id, timestamp, importance, ULong number and ReachableChanged payload become that
 * event with every value passed through unchanged.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object ReachableChangedEventConstructor :
  (String, Long, EventImportance, ULong, BasicInformationTrait.ReachableChanged) -> BasicInformation.ReachableChangedEvent {
  override operator fun invoke(
    id: String,
    timestamp: Long,
    importance: EventImportance,
    number: ULong,
    data: BasicInformationTrait.ReachableChanged,
  ): BasicInformation.ReachableChangedEvent =
    BasicInformation.ReachableChangedEvent(
      id,
      timestamp,
      importance,
      number,
      data,
    )
}
