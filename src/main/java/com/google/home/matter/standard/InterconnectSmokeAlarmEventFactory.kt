/*
 * Builds a SmokeCoAlarm.InterconnectSmokeAlarmEvent from an id, an epoch-microsecond timestamp, an
 * importance, a request id and the InterconnectSmokeAlarm payload.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object InterconnectSmokeAlarmEventFactory :
  (String, Long, EventImportance, ULong, SmokeCoAlarmTrait.InterconnectSmokeAlarm) ->
    SmokeCoAlarm.InterconnectSmokeAlarmEvent {
  override fun invoke(
    id: String,
    eventTimestampEpochMicroseconds: Long,
    importance: EventImportance,
    requestId: ULong,
    data: SmokeCoAlarmTrait.InterconnectSmokeAlarm,
  ): SmokeCoAlarm.InterconnectSmokeAlarmEvent {
    // All five arguments pass through unchanged and in the same order, with no validation or
    // conversion of any value here.
    return SmokeCoAlarm.InterconnectSmokeAlarmEvent(
      id,
      eventTimestampEpochMicroseconds,
      importance,
      requestId,
      data,
    )
  }
}
