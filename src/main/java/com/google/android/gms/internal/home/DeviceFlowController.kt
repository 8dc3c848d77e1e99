/*
 * Streams Matter node objects to the ObjectsFlowProvider base. At construction it follows the home
 * manager's state flow and subscribes with a type filter for each interaction service. Each client
 * is paired with its latest node result as a one-element set, which is handed to toHomeObjectsFlow
 * in the home config scope.
 */
package com.google.android.gms.internal.home

import com.google.nest.platform.mesh.interaction.InteractionFilter
import com.google.nest.platform.mesh.interaction.ObjectTypeFilter
import com.google.nest.platform.mesh.interaction.subscribeFilteredDefault
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.transformLatest

internal class DeviceFlowController(
  homeManager: HomeSdkComponent,
  ghpCoreMetadataController: GhpCoreMetadataController,
) : ObjectsFlowProvider(ghpCoreMetadataController) {
  /**
   * Limits subscriptions to the single Matter node object type, and every resubscription reuses
   * this filter.
   */
  private val nodeTypeFilter =
    InteractionFilter(
      objectTypeFilters = listOf(ObjectTypeFilter("home.internal.types.MatterNode"))
    )

  init {
    // combine waits until both flows have emitted, then pairs the latest state value with the
    // latest node result.
    homeManager.stateFlow.combine(
        // Re-subscribes to Matter nodes whenever the interaction service changes.
        homeManager.stateFlow.transformLatest { interactionService ->
          emitAll(interactionService?.subscribeFilteredDefault(nodeTypeFilter) ?: emptyFlow())
        }
      ) { interactionClient, nodes ->
        setOf(interactionClient to nodes)
      }.toHomeObjectsFlow(homeManager.homeConfig.scope)
  }

  companion object
}
