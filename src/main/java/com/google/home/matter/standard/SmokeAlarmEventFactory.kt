/*
 * Builds a SmokeCoAlarm.SmokeAlarmEvent from an id, an epoch-microsecond timestamp, an importance,
 * a request id and the SmokeAlarm payload.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object SmokeAlarmEventFactory :
  (String, Long, EventImportance, ULong, SmokeCoAlarmTrait.SmokeAlarm) ->
    SmokeCoAlarm.SmokeAlarmEvent {
  override fun invoke(
    id: String,
    eventTimestampEpochMicroseconds: Long,
    importance: EventImportance,
    requestId: ULong,
    data: SmokeCoAlarmTrait.SmokeAlarm,
  ): SmokeCoAlarm.SmokeAlarmEvent {
    // All five arguments pass through unchanged and in order, with no checks here.
    return SmokeCoAlarm.SmokeAlarmEvent(
      id,
      eventTimestampEpochMicroseconds,
      importance,
      requestId,
      data,
    )
  }
}
