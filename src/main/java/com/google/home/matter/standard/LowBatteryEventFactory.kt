/*
 * Builds a SmokeCoAlarm.LowBatteryEvent from an id, an epoch-microsecond timestamp, an importance,
 * a request id and the LowBattery payload.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object LowBatteryEventFactory :
  (String, Long, EventImportance, ULong, SmokeCoAlarmTrait.LowBattery) ->
    SmokeCoAlarm.LowBatteryEvent {
  override fun invoke(
    id: String,
    eventTimestampEpochMicroseconds: Long,
    importance: EventImportance,
    requestId: ULong,
    data: SmokeCoAlarmTrait.LowBattery,
  ): SmokeCoAlarm.LowBatteryEvent {
    // All five arguments pass through unchanged and in order, with no checks here.
    return SmokeCoAlarm.LowBatteryEvent(
      id,
      eventTimestampEpochMicroseconds,
      importance,
      requestId,
      data,
    )
  }
}
