/*
 * Builds a SmokeCoAlarm.AlarmMutedEvent from an id, an epoch-microsecond timestamp, an importance,
 * a request id and the AlarmMuted payload.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object AlarmMutedEventFactory :
  (String, Long, EventImportance, ULong, SmokeCoAlarmTrait.AlarmMuted) -> SmokeCoAlarm.AlarmMutedEvent {
  override fun invoke(
    id: String,
    eventTimestampEpochMicroseconds: Long,
    importance: EventImportance,
    requestId: ULong,
    data: SmokeCoAlarmTrait.AlarmMuted,
  ): SmokeCoAlarm.AlarmMutedEvent {
    // All five arguments pass through unchanged and in order, with no checks here.
    return SmokeCoAlarm.AlarmMutedEvent(
      id,
      eventTimestampEpochMicroseconds,
      importance,
      requestId,
      data,
    )
  }
}
