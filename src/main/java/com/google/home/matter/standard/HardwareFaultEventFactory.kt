/*
 * Builds a SmokeCoAlarm.HardwareFaultEvent from an id, an epoch-microsecond timestamp, an
 * importance, a request id and the HardwareFault payload.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object HardwareFaultEventFactory :
  (String, Long, EventImportance, ULong, SmokeCoAlarmTrait.HardwareFault) ->
    SmokeCoAlarm.HardwareFaultEvent {
  override fun invoke(
    id: String,
    eventTimestampEpochMicroseconds: Long,
    importance: EventImportance,
    requestId: ULong,
    data: SmokeCoAlarmTrait.HardwareFault,
  ): SmokeCoAlarm.HardwareFaultEvent {
    // All five arguments pass through unchanged and in the same order, with no validation here.
    return SmokeCoAlarm.HardwareFaultEvent(
      id,
      eventTimestampEpochMicroseconds,
      importance,
      requestId,
      data,
    )
  }
}
