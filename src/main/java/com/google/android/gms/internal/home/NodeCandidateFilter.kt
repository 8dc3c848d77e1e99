package com.google.android.gms.internal.home

import com.google.home.HasId
import com.google.home.automation.NodeCandidate
import kotlinx.coroutines.flow.FlowCollector

/**
 * Acts as an intermediate collector in a discovery flow pipeline.
 * Intercepts sets of emitted [NodeCandidate] updates and applies a predicate filter
 * to keep only those whose entity has the id of [target], forwarding the filtered set downstream.
 */
class NodeCandidateFilter(
  private val downstream: FlowCollector<Set<NodeCandidate>>,
  private val target: HasId,
) : FlowCollector<Set<NodeCandidate>> {
  override suspend fun emit(discoveredEntities: Set<NodeCandidate>) {
    // An empty set is still forwarded when nothing matches, so downstream learns the target has no
    // candidates.
    val filtered = discoveredEntities.filter { it.entity.id == target.id }.toSet()
    downstream.emit(filtered)
  }
}
