/*
 * Builds a SmokeCoAlarm.EndOfServiceEvent from an id, an epoch-microsecond timestamp, an
 * importance, a request id and the EndOfService payload.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object EndOfServiceEventFactory :
  (String, Long, EventImportance, ULong, SmokeCoAlarmTrait.EndOfService) ->
    SmokeCoAlarm.EndOfServiceEvent {
  override fun invoke(
    id: String,
    eventTimestampEpochMicroseconds: Long,
    importance: EventImportance,
    requestId: ULong,
    data: SmokeCoAlarmTrait.EndOfService,
  ): SmokeCoAlarm.EndOfServiceEvent {
    // All five arguments pass through unchanged and in order, with no checks here.
    return SmokeCoAlarm.EndOfServiceEvent(
      id,
      eventTimestampEpochMicroseconds,
      importance,
      requestId,
      data,
    )
  }
}
