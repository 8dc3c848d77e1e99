/*
 * Emits discovery candidates for one structure into a caller's collector, taking them from one of
 * two sources chosen by the caching flag.
 */
package com.google.android.gms.internal.home

import com.google.home.Id
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class CandidateFetchFunction(
  private val structureId: Id,
  private val cache: AutomationDiscoveryManager
) {
  suspend fun invoke(
    collector: FlowCollector<Discovery?>,
    isCoreBasedCachingEnabled: Boolean
  ): Unit {
    val flow =
      if (!isCoreBasedCachingEnabled) {
        // A cold flow, so the entry lambda runs only once emitAll collects it.
        flow { with(StructureEntryFlowLambda(cache, structureId)) { collectEntries() } }
      } else {
        val logBuilder = AutomationLog.logger.info()
        val str = "Using core based caching to fetch candidates for structure ID: "
        val logMessage = "$str$structureId"
        logBuilder.log(logMessage)
        // Discovery is started as soon as this branch is chosen, before the observing flow is
        // collected.
        cache.startStructureDiscovery(structureId)
        cache.observeDiscoveries(structureId)
      }
    // Suspends until the chosen flow completes.
    collector.emitAll(flow)
  }
}
