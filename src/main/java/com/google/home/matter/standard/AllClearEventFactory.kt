/*
 * Builds a SmokeCoAlarm.AllClearEvent from an id, an epoch-microsecond timestamp, an importance, a
 * request id and the AllClear payload.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object AllClearEventFactory :
  (String, Long, EventImportance, ULong, SmokeCoAlarmTrait.AllClear) ->
    SmokeCoAlarm.AllClearEvent {
  override fun invoke(
    id: String,
    eventTimestampEpochMicroseconds: Long,
    importance: EventImportance,
    requestId: ULong,
    data: SmokeCoAlarmTrait.AllClear,
  ): SmokeCoAlarm.AllClearEvent {
    // All five arguments pass through unchanged and in order, with no checks here.
    return SmokeCoAlarm.AllClearEvent(
      id,
      eventTimestampEpochMicroseconds,
      importance,
      requestId,
      data,
    )
  }
}
