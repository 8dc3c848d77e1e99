package com.google.android.gms.internal.home

import com.google.home.HasId
import com.google.home.Room
import com.google.home.automation.NodeCandidate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Discovers the automation candidates (starters, conditions, actions) of a structure, or of a room
 * or device in it, through the automation commands of [commandClient].
 */
class AutomationDiscoveryManager(
  private val commandClient: AutomationCommandClient,
  private val automationConsentMetadata: Boolean,
) {
  /** Every candidate of the structure [target] is in (or is). */
  fun allCandidates(target: HasId): Flow<Set<NodeCandidate>> = flow {
    val structureId = if (target is Room) target.structureId else target.id
    emit(commandClient.discoverAutomationCandidates(structureId.id, automationConsentMetadata))
  }

  /** The candidates whose entity is [target] itself. */
  fun candidates(target: HasId): Flow<Set<NodeCandidate>> = flow {
    allCandidates(target).collect(NodeCandidateFilter(this, target))
  }
}
