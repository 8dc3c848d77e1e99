/*
 * Builds a SmokeCoAlarm.SelfTestCompleteEvent from an id, an epoch-microsecond timestamp, an
 * importance, a request id and the SelfTestComplete payload.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object SelfTestCompleteEventFactory :
  (String, Long, EventImportance, ULong, SmokeCoAlarmTrait.SelfTestComplete) ->
    SmokeCoAlarm.SelfTestCompleteEvent {
  override fun invoke(
    id: String,
    eventTimestampEpochMicroseconds: Long,
    importance: EventImportance,
    requestId: ULong,
    data: SmokeCoAlarmTrait.SelfTestComplete,
  ): SmokeCoAlarm.SelfTestCompleteEvent {
    // All five arguments pass through unchanged and in the same order, with no validation here.
    return SmokeCoAlarm.SelfTestCompleteEvent(
      id,
      eventTimestampEpochMicroseconds,
      importance,
      requestId,
      data,
    )
  }
}
