/*
 * Acts as a suspend function that streams granted permissions from an interaction-service
 * subscription into the given collector. The subscription uses the repository's
 * granted-permissions filter, and each update is flattened into single items. transformLatest
 * cancels an update's unfinished items when a newer update arrives. The flattened stream is
 * wrapped with the repository and cast to nullable granted permissions.
 */
package com.google.android.gms.internal.home

import com.google.home.google.GrantedPermissions
import com.google.nest.platform.mesh.interaction.InteractionService
import com.google.nest.platform.mesh.interaction.openSubscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.transformLatest

internal class StructureConsentFlowLambda(private val mapper: StructureConsentRepository) :
  suspend (FlowCollector<GrantedPermissions?>, InteractionService?) -> Unit {
  /**
   * Returns only after the forwarded flow completes, because emitAll collects it fully.
   */
  override suspend fun invoke(
    collector: FlowCollector<GrantedPermissions?>,
    interactionService: InteractionService?,
  ) {
    // Without an interaction service nothing is emitted.
    collector.emitAll(
      interactionService
        ?.let { openSubscription(it, StructureConsentRepository.GRANTED_PERMISSIONS_FILTER) }
        ?.transformLatest { emitAll(it.asFlow()) }
        ?.let { @Suppress("UNCHECKED_CAST") (TransformFlowA(it, mapper) as Flow<GrantedPermissions?>) } ?: emptyFlow()
    )
  }
}
