/*
 * Supplies flows of automation objects, meaning those matched by the entity or execution
 * automation trait, from whichever interaction service the home manager currently holds. Two flows
 * are built once, at construction: a live one and a static one that drops the execution trait.
 * Each restarts its subscription whenever the service changes. getAutomations turns the live flow
 * into Automation sets. isTraitOnline reads one snapshot of a single object instead.
 */
package com.google.android.gms.internal.home

import com.google.home.HomeObjectsFlow
import com.google.home.Id
import com.google.home.automation.Automation
import com.google.home.google.AutomationExecutionTrait
import com.google.nest.platform.mesh.interaction.InteractionFilter
import com.google.nest.platform.mesh.interaction.InteractionService
import com.google.nest.platform.mesh.interaction.TraitQuery
import com.google.nest.platform.mesh.interaction.subscribeFiltered
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class AutomationObjectsRepository(
  private val homeManager: HomeManagerImpl,
  ghpCoreMetadataController: GhpCoreMetadataController,
) : ObjectsFlowProvider(ghpCoreMetadataController) {

  /**
   * An object passes if it matches either trait query, so entities and their execution state are
   * both subscribed.
   */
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
   * Built eagerly, so repeated getObjectsFlow calls with the same flag share one instance rather
   * than opening new subscriptions.
   */
  private val staticObjectsFlow = createObjectsFlow(false)
  private val liveObjectsFlow = createObjectsFlow(true)

  private fun createObjectsFlow(liveUpdates: Boolean): HomeObjectsFlow<ObjectData> {
    val homeManager = this.homeManager
    return homeManager
      .stateFlow
      .transformLatest { structureStates ->
        emitAll(getConditionFlow(structureStates, automationInteraction))
      }
      .map { objects -> objects.withLiveUpdates(liveUpdates) }
      .toHomeObjectsFlow(homeManager.homeConfig.scope)
  }

  fun getObjectsFlow(liveUpdates: Boolean): HomeObjectsFlow<ObjectData> {
    val objectsFlow =
      if (liveUpdates) {
        liveObjectsFlow
      } else {
        staticObjectsFlow
      }
    return objectsFlow
  }

  /** The automations of every structure, from their objects with live execution state. */
  fun getAutomations(automationRequiresSecuredGrant: Boolean): Flow<Set<Automation>> {
    val converter = AutomationInstanceConverter(automationRequiresSecuredGrant)
    // Objects the converter maps to null are dropped. The linked set keeps arrival order and
    // collapses duplicates.
    return getObjectsFlow(true).map { objects ->
      objects.mapNotNullTo(linkedSetOf()) { converter.fromObjectData(it, homeManager) }
    }
  }

  /** The objects [filter] selects from [service]; none while there is no service. */
  private fun getConditionFlow(service: InteractionService?, filter: InteractionFilter): Flow<Set<Any>> =
    service?.subscribeFiltered(filter) ?: flowOf(emptySet())

  /** The automation objects; without live updates their execution state is left out, so runs don't emit them again. */
  private fun Set<Any>.withLiveUpdates(liveUpdates: Boolean): Set<ObjectData> =
    filterIsInstance<ObjectData>().mapTo(linkedSetOf()) {
      // filterIsInstance first discards anything that is not ObjectData. Then, for example, an
      // object listing the entity trait and AutomationExecutionTrait.ID comes out listing only the
      // entity trait.
      if (liveUpdates) it else ObjectData(it.id, it.supportedTraits - AutomationExecutionTrait.ID, false)
    }
}

/** Whether the object [objectId] carries [traitId], as the service has it now. */
internal suspend fun HomeManagerImpl.isTraitOnline(objectId: Id, traitId: String): Boolean {
  // With no current service, the answer is false without subscribing.
  val service = stateFlow.value ?: return false
  // Only the first emitted set is awaited. The result is true if any object in it lists traitId.
  return service.subscribeFiltered(InteractionFilter(objectIds = listOf(objectId.id)))
    .first()
    .any { it is ObjectData && traitId in it.supportedTraits }
}
