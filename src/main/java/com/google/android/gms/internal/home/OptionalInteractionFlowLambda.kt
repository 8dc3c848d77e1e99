package com.google.android.gms.internal.home

import com.google.nest.platform.mesh.interaction.InteractionService
import com.google.nest.platform.mesh.interaction.subscribeFiltered
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

/**
 * Wraps the flow of matching interactions in an outer flow that emits nothing if the supplied
 * interaction service is null.
 */
internal class OptionalInteractionFlowLambda
public constructor() : suspend (FlowCollector<Any?>, InteractionService?) -> Unit {
  public override suspend fun invoke(
      collector: FlowCollector<Any?>,
      interactionService: InteractionService?,
  ) {
    // optionalInteractionFilter selects the interactions; a null service yields an empty flow, so
    // the collector completes without any items.
    val flow: Flow<Any?> =
        interactionService?.subscribeFiltered(AutomationDiscoveryManager.optionalInteractionFilter)
            ?: emptyFlow()
    // emitAll suspends until the filtered subscription completes.
    collector.emitAll(flow)
  }
}
