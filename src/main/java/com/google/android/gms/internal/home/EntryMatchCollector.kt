package com.google.android.gms.internal.home

import com.google.home.automation.NodeCandidate
import kotlinx.coroutines.flow.FlowCollector

/**
 * Intermediate collector that intercepts entries from the discovery state flow,
 * extracts candidates for the matching [structureId], and forwards non-null matching sets.
 */
class EntryMatchCollector(
  private val downstream: FlowCollector<Set<NodeCandidate>>,
  private val structureId: String,
) : FlowCollector<Set<DiscoveredCandidates>> {
  override suspend fun emit(value: Set<DiscoveredCandidates>) {
    // Only the first entry with this structure ID is used; nothing is emitted if none matches or
    // its candidates are null.
    value.find { it.structureId.id == structureId }?.candidates?.let {
      @Suppress("UNCHECKED_CAST") downstream.emit(it as Set<NodeCandidate>)
    }
  }
}
