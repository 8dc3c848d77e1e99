package com.google.android.gms.internal.home

import com.google.home.DefaultSpaces
import com.google.home.HasDefaultSpaces
import com.google.home.HomeObjectsFlow
import com.google.nest.platform.mesh.interaction.InteractionFilter
import com.google.nest.platform.mesh.interaction.subscribeFilteredDefault
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.transformLatest

/** A source for default spaces flow. */
internal class DefaultSpacesSource(
  private val homeManager: HomeManagerImpl,
  ghpCoreMetadataController: GhpCoreMetadataController,
  ) :
  ObjectsFlowProvider(ghpCoreMetadataController),
  HasDefaultSpaces {
  /**
   * This is built once and shared by every caller of defaultSpaces(), and it runs in the home
   * config scope.
   */
  private val defaultSpacesFlow: HomeObjectsFlow<DefaultSpaces> =
    DefaultSpacesFlow(
        homeManager
          .stateFlow
          .transformLatest {
            // transformLatest cancels the previous subscription when the state changes, and a null
            // state emits nothing until a non-null one arrives.
            emitAll(it?.subscribeFilteredDefault(DEFAULT_SPACES_FILTER) ?: emptyFlow())
          },
        this,
      )
      .toHomeObjectsFlow(homeManager.homeConfig.scope)

  override fun defaultSpaces(): HomeObjectsFlow<DefaultSpaces> = defaultSpacesFlow

  /**
   * Called for each filtered object to build the public value.
   */
  fun toDefaultSpaces(objectData: ObjectData): DefaultSpaces =
    DefaultSpacesFactory.createDefaultSpaces(objectData, homeManager)

  private companion object {
    /**
     * The wire key used to identify the default spaces in connectivity. We filter the default
     * spaces objects by this key instance.
     */
    private const val DEFAULT_SPACES_WIRE_KEY = "default_spaces@global"

    /** Subscription filter that selects only the default spaces objects. */
    private val DEFAULT_SPACES_FILTER = InteractionFilter(listOf(DEFAULT_SPACES_WIRE_KEY))
  }
}
