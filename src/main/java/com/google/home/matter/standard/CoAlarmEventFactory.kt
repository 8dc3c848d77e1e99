/*
 * Builds a SmokeCoAlarm.CoAlarmEvent from an id, an epoch-microsecond timestamp, an importance, a
 * request id and the CoAlarm payload.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object CoAlarmEventFactory :
  (String, Long, EventImportance, ULong, SmokeCoAlarmTrait.CoAlarm) ->
    SmokeCoAlarm.CoAlarmEvent {
  override fun invoke(
    id: String,
    eventTimestampEpochMicroseconds: Long,
    importance: EventImportance,
    requestId: ULong,
    data: SmokeCoAlarmTrait.CoAlarm,
  ): SmokeCoAlarm.CoAlarmEvent {
    // All five arguments pass through unchanged and in order, with no checks here.
    return SmokeCoAlarm.CoAlarmEvent(
      id,
      eventTimestampEpochMicroseconds,
      importance,
      requestId,
      data,
    )
  }
}
