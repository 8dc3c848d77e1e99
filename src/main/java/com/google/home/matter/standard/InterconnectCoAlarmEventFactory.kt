/*
 * Builds a SmokeCoAlarm.InterconnectCoAlarmEvent from an id, an epoch-microsecond timestamp, an
 * importance, a request id and the InterconnectCoAlarm payload.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object InterconnectCoAlarmEventFactory :
  (String, Long, EventImportance, ULong, SmokeCoAlarmTrait.InterconnectCoAlarm) ->
    SmokeCoAlarm.InterconnectCoAlarmEvent {
  override fun invoke(
    id: String,
    eventTimestampEpochMicroseconds: Long,
    importance: EventImportance,
    requestId: ULong,
    data: SmokeCoAlarmTrait.InterconnectCoAlarm,
  ): SmokeCoAlarm.InterconnectCoAlarmEvent {
    // All five arguments pass through unchanged and in the same order, with no validation or
    // conversion here.
    return SmokeCoAlarm.InterconnectCoAlarmEvent(
      id,
      eventTimestampEpochMicroseconds,
      importance,
      requestId,
      data,
    )
  }
}
