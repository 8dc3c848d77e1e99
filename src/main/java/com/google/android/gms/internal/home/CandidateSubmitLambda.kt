package com.google.android.gms.internal.home

import com.google.home.automation.NodeCandidate

/**
 * Extracted lambda wrapper for submitting node candidates back to the discovery gate.
 */
internal class CandidateSubmitLambda(private val repository: DiscoveryRepository) {
  companion object {
    const val initialState: Int = 0
  }

  suspend operator fun invoke(candidates: Set<NodeCandidate>) {
    // The whole set is wrapped, even when empty, before it is passed to the gate.
    @Suppress("UNCHECKED_CAST")
    repository.discoveryGate.receive(NotEmptyPredicate(candidates) as () -> Boolean)
  }
}
