/*
 * Passes discoveries downstream only when lastUpdatedTimestampSeconds is nonzero. A discovery
 * whose timestamp is exactly 0 is silently dropped.
 */
package com.google.android.gms.internal.home

import com.google.home.google.LocalInteractionDiscovery
import kotlinx.coroutines.flow.FlowCollector

class TimestampFilterCollector(private val downstream: FlowCollector<LocalInteractionDiscovery>) :
  FlowCollector<LocalInteractionDiscovery> {
  override suspend fun emit(newDiscovery: LocalInteractionDiscovery) {
    if (newDiscovery.lastUpdatedTimestampSeconds != 0L) {
      downstream.emit(newDiscovery)
    }
  }
}
