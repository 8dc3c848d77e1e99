package com.google.android.gms.internal.home

import com.google.home.Id
import com.google.home.automation.NodeCandidate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

/**
 * Extracted lambda implementation for mapping discovery state into filtered entry flow.
 * Refreshes discovery for the structure, then emits its distinct candidate sets, logging each.
 */
@Suppress("UNCHECKED_CAST")
internal class StructureEntryFlowLambda(
  private val repository: DiscoveryRepository,
  private val structureId: Id,
) {
  suspend fun FlowCollector<Set<NodeCandidate>>.collectEntries() {
    // Non-interactive refresh, awaited before collection of the state flow begins.
    repository.refreshDiscovery(structureId, isInteractive = false)
    // Null states are dropped before keying by structure.
    val discoveryStateFlow = repository.discoveryState.filterNotNull()
    val logger = CandidateEmitLogger(structureId)
    // Duplicates are removed before logging, so a repeated equal set is neither logged nor
    // re-emitted.
    emitAll(
      (KeyedFlow(discoveryStateFlow, structureId.id) as Flow<Set<NodeCandidate>>)
        .distinctUntilChanged()
        .onEach { logger(it) },
    )
  }
}
