/*
 * Wraps the BasicInformation.StartUpEvent constructor as a singleton five-argument function that
 * passes an id, timestamp, importance, ULong number and StartUp payload through unchanged.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object StartUpEventConstructor :
  (String, Long, EventImportance, ULong, BasicInformationTrait.StartUp) -> BasicInformation.StartUpEvent {
  override operator fun invoke(
    id: String,
    timestamp: Long,
    importance: EventImportance,
    number: ULong,
    data: BasicInformationTrait.StartUp,
  ): BasicInformation.StartUpEvent =
    BasicInformation.StartUpEvent(
      id,
      timestamp,
      importance,
      number,
      data,
    )
}
