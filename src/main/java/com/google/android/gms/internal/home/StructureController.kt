/*
 * Exposes the home's structures as a shared flow and creates new structures. Both flows restart
 * each time homeManager.stateFlow emits. structureObjects subscribes to structure-type objects and
 * builds each one with the shared StructureBuilder. structureCreations subscribes to objects that
 * carry the structure creation trait. createStructure takes the first creation object, decodes its
 * trait and asks it to create the structure. It then waits on structureObjects until the new ID
 * appears. Each set of structures also updates the SubscriptionTracker's received and online
 * status.
 */
package com.google.android.gms.internal.home

import com.google.home.ConnectivityState
import com.google.home.HasStructures
import com.google.home.HomeError
import com.google.home.HomeException
import com.google.home.HomeObjectsFlow
import com.google.home.Id
import com.google.home.Structure
import com.google.home.google.StructureCreation
import com.google.nest.platform.mesh.interaction.InteractionFilter
import com.google.nest.platform.mesh.interaction.ObjectTypeFilter
import com.google.nest.platform.mesh.interaction.SubscriptionParams
import com.google.nest.platform.mesh.interaction.SubscriptionUtils
import com.google.nest.platform.mesh.interaction.TraitQuery
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

class StructureController(
  private val homeManager: HomeSdkComponent,
  ghpCoreMetadataController: GhpCoreMetadataController,
) : ObjectsFlowProvider(ghpCoreMetadataController), HasStructures {
  /**
   * Records subscription health for metrics. It is started on each non-null state and is fed every
   * emitted set of structures.
   */
  private val structureCache = SubscriptionTracker("Structures", homeManager.metricsLogger)

  private val structureObjects =
    homeManager.stateFlow
      .transformLatest { state ->
        if (state == null) {
          // transformLatest cancels the previous subscription, and a null state emits nothing and
          // does not start the tracker, so no structures arrive until a non-null state does.
          emitAll(emptyFlow<Set<Structure>>())
        } else {
          structureCache.start()
          emitAll(
            SubscriptionUtils.subscribeObjects(
              state,
              "home.internal.types.Structure",
              ::buildStructureInController,
            )
          )
        }
      }
      .onEach { structures ->
        structureCache.receive { structures.isNotEmpty() }
        // Reports online only when at least one structure's combined connectivity is ONLINE, so an
        // empty set reports false.
        structureCache.reportOnline {
          structures.any {
            (it as HomeStructure).combinedConnectivity.connectivityState ==
              ConnectivityState.ONLINE
          }
        }
      }
      .toHomeObjectsFlow(homeManager.homeConfig.scope)

  /**
   * Null states are dropped before transformLatest, so unlike structureObjects this flow keeps its
   * last subscription through a null state.
   */
  private val structureCreations =
    homeManager.stateFlow.filterNotNull().transformLatest { state ->
      emitAll(
        SubscriptionUtils.subscribeAll(
          state,
          listOf(
            SubscriptionParams(
              objectFilter =
                InteractionFilter(
                  predicates =
                    listOf(TraitQuery("home.platform.traits.structure.StructureCreationTrait"))
                )
            )
          ),
        )
      )
    }

  private fun buildStructureInController(structureData: ObjectData): Structure =
    structureBuilder.build(structureData, homeManager)

  @Throws(HomeException::class)
  suspend fun createStructure(structureName: String): Structure {
    // Takes the first emitted batch and then its first object, and both a missing batch and an
    // empty batch end in the internal error below.
    val creationScopeData =
      structureCreations.firstOrNull()?.firstOrNull() as ObjectData?
        ?: throw HomeException.internal(
          "No StructureCreation object found",
          null,
          HomeError(
            errorCode = 6,
            errorMsg = "No StructureCreation object found",
          ),
        )

    val scope =
      MetadataTraitProvider(creationScopeData, homeManager.stateFlow).trait(StructureCreation)
        ?: throw HomeException.internal(
          "Failed to decode StructureCreationTrait",
          null,
          HomeError(
            errorCode = 7,
            errorMsg = "Failed to decode StructureCreationTrait",
          ),
        )

    val structureId =
      scope.createStructure(structureName)
        ?: throw HomeException.internal(
          "Got empty structure ID back from creation",
          null,
          HomeError(
            errorCode = 8,
            errorMsg = "Got empty structure ID back from creation",
          ),
        )

    // Suspends until itemFlow for the new ID emits, so the returned Structure is the one built
    // through buildStructureInController.
    return structureObjects.itemFlow(Id(structureId)).first()
  }

  /**
   * Every call returns the same shared flow instance, so callers do not open extra subscriptions.
   */
  override fun structures(): HomeObjectsFlow<Structure> = structureObjects

  internal companion object {
    /**
     * A single builder shared by all controller instances. It holds no state in its shown code.
     */
    @JvmField val structureBuilder = StructureBuilder()

    // Filter matching structure objects; built but not referenced elsewhere.
    val structureFilter =
      InteractionFilter(predicates = listOf(ObjectTypeFilter("home.internal.types.Structure")))
  }
}
