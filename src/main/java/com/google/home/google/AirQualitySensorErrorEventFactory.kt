/*
 * Wraps an air quality sensor error payload with event id, millisecond timestamp, importance and
 * event number into one event object, exposed as a stateless Function5 singleton that callers can
 * pass as a builder.
 */
package com.google.home.google

import com.google.home.EventImportance
import kotlin.jvm.functions.Function5

/** Factory responsible for creating [ExtendedAirQuality.AirQualitySensorErrorEvent] instances. */
internal object AirQualitySensorErrorEventFactory :
  Function5<
    String,
    Long,
    EventImportance,
    ULong,
    ExtendedAirQualityTrait.AirQualitySensorError,
    ExtendedAirQuality.AirQualitySensorErrorEvent,
  > {
  override operator fun invoke(
    eventId: String,
    timestampMillis: Long,
    importance: EventImportance,
    eventNumber: ULong,
    data: ExtendedAirQualityTrait.AirQualitySensorError,
  ): ExtendedAirQuality.AirQualitySensorErrorEvent {
    // All five inputs are forwarded as is; no validation happens here, so bad values reach the
    // event constructor.
    return ExtendedAirQuality.AirQualitySensorErrorEvent(eventId, timestampMillis, importance, eventNumber, data)
  }
}
