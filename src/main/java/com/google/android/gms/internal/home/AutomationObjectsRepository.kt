package com.google.android.gms.internal.home

import com.google.home.HomeObjectsFlow
import com.google.nest.platform.mesh.interaction.InteractionFilter
import com.google.nest.platform.mesh.interaction.TraitQuery
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class AutomationObjectsRepository(
  private val homeManager: HomeManagerImpl,
  ghpCoreMetadataController: GhpCoreMetadataController,
) : ObjectsFlowProvider(ghpCoreMetadataController) {

  private val automationInteraction =
    InteractionFilter(
      predicates =
        listOf(
          TraitQuery(
            traitId = "home.platform.traits.automation.AutomationEntityTrait",
          ),
          TraitQuery(
            traitId = "home.platform.traits.automation.AutomationExecutionTrait",
          ),
        ),
    )

  /**
   * Both flows are built once at construction and shared, so getObjectsFlow hands every caller the
   * same flow for a given mode.
   */
  private val staticObjectsFlow = createObjectsFlow(false)
  private val liveObjectsFlow = createObjectsFlow(true)

  private fun createObjectsFlow(liveUpdates: Boolean): HomeObjectsFlow {
    val homeManager = this.homeManager
    // transformLatest cancels the condition flow of the previous structure state when a new one
    // arrives, so objects always come from the latest states.
    return homeManager
      .stateFlow
      .transformLatest { structureStates ->
        emitAll(getConditionFlow(structureStates, automationInteraction))
      }
      .map { objects -> objects.withLiveUpdates(liveUpdates) }
      .toHomeObjectsFlow(homeManager.homeConfig.scope)
  }

  fun getObjectsFlow(liveUpdates: Boolean): HomeObjectsFlow {
    val objectsFlow =
      if (liveUpdates) {
        liveObjectsFlow
      } else {
        staticObjectsFlow
      }
    return objectsFlow
  }
}
