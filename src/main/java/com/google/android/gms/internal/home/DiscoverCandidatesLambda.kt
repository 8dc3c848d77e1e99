package com.google.android.gms.internal.home

import com.google.home.Id
import kotlin.time.ComparableTimeMark
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Awaits the automation discovery trait and then triggers the candidate discovery sequence for the
 * structure.
 *
 * @param structure The structure ID.
 * @param discovery The discovery manager.
 * @param startTime The start time of the discovery query.
 */
internal class DiscoverCandidatesLambda(
    private val structure: String,
    private val discovery: DiscoveryRepository,
    private val startTime: ComparableTimeMark,
) : suspend (CoroutineScope) -> Unit {
  public override suspend fun invoke(scope: CoroutineScope) {
    // first { it } suspends until automationFlow yields true, so a non-null result can only be
    // true; null means the retry interval elapsed first.
    val online: Boolean? =
        withTimeoutOrNull(AutomationDiscoveryManager.retryInterval) {
          discovery.automationFlow.first { it }
        }

    // On timeout nothing is fetched and discoveryState is left untouched.
    if (online == null) {
      AutomationLog.logger.warning().log(
          "Automation discovery trait did not come online within " +
              "${AutomationDiscoveryManager.retryInterval}.")
      return
    }

    AutomationLog.logger.info().log(
        "Automation discovery trait is online, fetching candidates for structure: " +
            structure + " via DiscoverAutomationCandidates command.")

    // Drop any earlier result for this structure before querying again.
    discovery.discoveryState.update { it - DiscoveredCandidates(Id(structure)) }

    // The earlier entry was already dropped, so if this call throws, the structure is left with no
    // stored result.
    val candidates =
        discovery.interactionClient.discoverAutomationCandidates(structure, true)

    discovery.discoveryState.update {
      // startTime is kept with the result, so the entry records when this query began rather than
      // when it finished.
      it + DiscoveredCandidates(Id(structure), candidates, startTime)
    }
  }
}
