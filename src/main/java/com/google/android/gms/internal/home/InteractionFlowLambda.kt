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
internal class InteractionFlowLambda
public constructor() : suspend (FlowCollector<Any?>, InteractionService?) -> Unit {
  public override suspend fun invoke(
      collector: FlowCollector<Any?>,
      interactionService: InteractionService?,
  ) {
    val flow: Flow<Any?> =
        if (interactionService != null) {
          // This class and its two siblings differ only in the filter they pass.
          interactionService.subscribeFiltered(AutomationDiscoveryManager.interactionFilter)
        } else {
          emptyFlow()
        }
    // emitAll suspends for as long as the subscription runs; with a null service the empty flow
    // completes at once and nothing is emitted.
    collector.emitAll(flow)
  }
}
