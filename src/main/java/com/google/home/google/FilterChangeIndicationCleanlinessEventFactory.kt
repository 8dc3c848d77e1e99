package com.google.home.google

import com.google.home.EventImportance
import com.google.home.google.FilterMonitoring.FilterChangeIndicationCleanlinessEvent

/** Factory for [FilterChangeIndicationCleanlinessEvent] */
internal object FilterChangeIndicationCleanlinessEventFactory :
    (
    String,
    Long,
    EventImportance,
    ULong,
    FilterMonitoringTrait.FilterChangeIndicationCleanliness,
    ) -> FilterChangeIndicationCleanlinessEvent {
  /** Builds & returns an [FilterChangeIndicationCleanlinessEvent] */
  override fun invoke(
      eventName: String,
      epochMillis: Long,
      eventImportance: EventImportance,
      receivedEventNumber: ULong,
      source: FilterMonitoringTrait.FilterChangeIndicationCleanliness,
  ): FilterChangeIndicationCleanlinessEvent =
      FilterChangeIndicationCleanlinessEvent(
          eventName,
          epochMillis,
          eventImportance,
          receivedEventNumber,
          source,
      )
}
