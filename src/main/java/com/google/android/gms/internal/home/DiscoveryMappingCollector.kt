/*
 * Turns each incoming discovery into its candidates through the repository lookup and forwards the
 * result downstream, even when it is null.
 */
package com.google.android.gms.internal.home

import com.google.home.google.LocalInteractionDiscovery
import kotlinx.coroutines.flow.FlowCollector

class DiscoveryMappingCollector(
  private val downstream: FlowCollector<Discovery?>,
  private val cache: DiscoveryRepository
) : FlowCollector<LocalInteractionDiscovery> {
  override suspend fun emit(discovery: LocalInteractionDiscovery) {
    val discoveryCandidate = cache.getCandidates(discovery)
    downstream.emit(discoveryCandidate)
  }
}
