/*
 * Wraps an air quality payload with its event id, millisecond timestamp, importance and event
 * number into one event; as a stateless Function5 singleton it can be passed wherever such a
 * builder is expected.
 */
package com.google.home.google

import com.google.home.EventImportance
import kotlin.jvm.functions.Function5

/** Factory responsible for creating [ExtendedAirQuality.AirQualityEvent] instances. */
internal object AirQualityEventFactory :
  Function5<
    String,
    Long,
    EventImportance,
    ULong,
    ExtendedAirQualityTrait.AirQuality,
    ExtendedAirQuality.AirQualityEvent,
  > {
  override operator fun invoke(
    eventId: String,
    timestampMillis: Long,
    importance: EventImportance,
    eventNumber: ULong,
    data: ExtendedAirQualityTrait.AirQuality,
  ): ExtendedAirQuality.AirQualityEvent {
    // Arguments go positionally in declaration order, unchanged and unchecked.
    return ExtendedAirQuality.AirQualityEvent(eventId, timestampMillis, importance, eventNumber, data)
  }
}
