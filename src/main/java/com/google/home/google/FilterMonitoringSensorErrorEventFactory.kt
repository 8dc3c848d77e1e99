package com.google.home.google

import com.google.home.EventImportance

/**
 * Factory for [com.google.home.google.FilterMonitoring.FilterMonitoringSensorErrorEvent]
 */
internal object FilterMonitoringSensorErrorEventFactory :
    (
    String,
    Long,
    EventImportance,
    ULong,
    FilterMonitoringTrait.FilterMonitoringSensorError,
    ) -> FilterMonitoring.FilterMonitoringSensorErrorEvent {
  /** Builds & returns an [com.google.home.google.FilterMonitoring.FilterMonitoringSensorErrorEvent] */
  override fun invoke(
      eventName: String,
      epochMillis: Long,
      eventImportance: EventImportance,
      receivedEventNumber: ULong,
      source: FilterMonitoringTrait.FilterMonitoringSensorError,
  ): FilterMonitoring.FilterMonitoringSensorErrorEvent =
      FilterMonitoring.FilterMonitoringSensorErrorEvent(
          eventName,
          epochMillis,
          eventImportance,
          receivedEventNumber,
          source,
      )
}
