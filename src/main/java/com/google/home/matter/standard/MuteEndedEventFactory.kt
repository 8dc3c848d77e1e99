/*
 * Builds a SmokeCoAlarm.MuteEndedEvent from an id, an epoch-microsecond timestamp, an importance,
 * a request id and the MuteEnded payload.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object MuteEndedEventFactory :
  (String, Long, EventImportance, ULong, SmokeCoAlarmTrait.MuteEnded) ->
    SmokeCoAlarm.MuteEndedEvent {
  override fun invoke(
    id: String,
    eventTimestampEpochMicroseconds: Long,
    importance: EventImportance,
    requestId: ULong,
    data: SmokeCoAlarmTrait.MuteEnded,
  ): SmokeCoAlarm.MuteEndedEvent {
    // All five arguments pass through unchanged and in order, with no checks here.
    return SmokeCoAlarm.MuteEndedEvent(
      id,
      eventTimestampEpochMicroseconds,
      importance,
      requestId,
      data,
    )
  }
}
