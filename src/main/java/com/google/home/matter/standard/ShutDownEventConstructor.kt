/*
 * Wraps the BasicInformation.ShutDownEvent constructor as a singleton five-argument function,
 * taking an id, timestamp, importance, ULong number and ShutDown payload and passing them through
 * unchanged.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object ShutDownEventConstructor :
  (String, Long, EventImportance, ULong, BasicInformationTrait.ShutDown) -> BasicInformation.ShutDownEvent {
  override operator fun invoke(
    id: String,
    timestamp: Long,
    importance: EventImportance,
    number: ULong,
    data: BasicInformationTrait.ShutDown,
  ): BasicInformation.ShutDownEvent =
    BasicInformation.ShutDownEvent(
      id,
      timestamp,
      importance,
      number,
      data,
    )
}
