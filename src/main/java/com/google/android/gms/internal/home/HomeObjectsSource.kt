/*
 * Turns the home manager's interaction service into a flow of the home's components. Each time the
 * service changes, the old subscription to objects of type home.internal.types.Component is
 * cancelled and a new one is started. Each snapshot of created components is ordered and shared
 * through toHomeObjectsFlow on the home config's scope. createComponent is the creator handed to
 * that subscription and delegates to the companion's create, which needs no instance.
 */
package com.google.android.gms.internal.home

import com.google.home.HomeObjectsFlow
import com.google.home.Id
import com.google.nest.platform.mesh.interaction.InteractionFilter
import com.google.nest.platform.mesh.interaction.ObjectTypeFilter
import com.google.nest.platform.mesh.interaction.subscribeObjectsWithCreator
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.yield

/** Implementation of [HomeObjectsProvider] that provides the home's components. */
@OptIn(ExperimentalCoroutinesApi::class)
class HomeObjectsSource(
  private val homeManager: HomeSdkComponent,
  ghpCoreMetadataController: GhpCoreMetadataController,
) : ObjectsFlowProvider(ghpCoreMetadataController), HomeObjectsProvider {
  override val homeObjects: HomeObjectsFlow<ComponentImpl>

  init {
    val filter =
      InteractionFilter(
        objectTypeFilters = listOf(ObjectTypeFilter("home.internal.types.Component")),
      )
    // transformLatest cancels the previous subscription whenever stateFlow emits. A null service,
    // or a null subscription result, gives an empty flow, so no component sets are emitted until a
    // service exists.
    homeObjects =
      homeManager.stateFlow
        .transformLatest { interactionService ->
          emitAll(
            if (interactionService == null) emptyFlow()
            else
              interactionService.subscribeObjectsWithCreator(
                "home.internal.types.Component",
                ::createComponent,
                true,
              ) ?: emptyFlow()
          )
        }
        .mapLatest {
          // Suspension point where mapLatest can cancel this step if a newer snapshot arrives
          // first, skipping the sort of a stale list.
          yield()
          // sortedWith is stable, so the later ID sort is the primary order and components with
          // equal IDs keep their type order. The LinkedHashSet keeps that order and drops entries
          // equal under equals.
          LinkedHashSet(
            it
              .sortedWith(ComponentTypeComparator())
              .sortedWith(ComponentIdComparator())
          )
        }
        .toHomeObjectsFlow(homeManager.homeConfig.scope)
  }

  fun createComponent(
    componentData: ObjectData,
    children: List<BaseComponent>,
  ): ComponentImpl {
    return create(componentData, homeManager, children)
  }

  companion object {
    fun create(
      componentData: ObjectData,
      homeManager: HomeSdkComponent,
      children: List<BaseComponent>,
    ): ComponentImpl {
      // The component's types and its traits' connectivity come with its SupportedTypesTrait, its
      // device with its ParentDeviceTrait.
      val supportedTypes = SupportedTypesAttributes.decode(componentData)
      // A component without SupportedTypesTrait data gets empty types and connectivity. Children
      // that are not ComponentImpl are dropped, and tags always start empty.
      return ComponentImpl(
        id = Id(componentData.id),
        homeManager = homeManager,
        supportedTraits = componentData.supportedTraits.keys.map(::Id).toSet(),
        supportedTypes = supportedTypes?.supportedObjectTypes?.map(::Id)?.toSet() ?: emptySet(),
        parentId = ParentDeviceAttributes.decode(componentData)?.deviceObjectId?.let(::Id),
        objectData = componentData,
        sourceConnectivityMap =
          supportedTypes?.supportedTraitInfos?.entries?.associate { (id, info) -> Id(id) to info.toSourceConnectivity() }
            ?: emptyMap(),
        children = children.filterIsInstance<ComponentImpl>(),
        tags = emptySet(),
      )
    }
  }
}
