package com.google.home.google

import com.google.home.EventImportance
import com.google.home.google.FilterMonitoring.FilterChangeIndicationLifetimeEvent

/** Factory for [FilterChangeIndicationLifetimeEvent] */
internal object FilterChangeIndicationLifetimeEventFactory :
    (
    String,
    Long,
    EventImportance,
    ULong,
    FilterMonitoringTrait.FilterChangeIndicationLifetime,
    ) -> FilterChangeIndicationLifetimeEvent {
  /** Builds & returns an [FilterChangeIndicationLifetimeEvent] */
  override fun invoke(
      eventName: String,
      epochMillis: Long,
      eventImportance: EventImportance,
      receivedEventNumber: ULong,
      source: FilterMonitoringTrait.FilterChangeIndicationLifetime,
  ): FilterChangeIndicationLifetimeEvent =
      FilterChangeIndicationLifetimeEvent(
          eventName,
          epochMillis,
          eventImportance,
          receivedEventNumber,
          source,
      )
}
