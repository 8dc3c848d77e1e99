/*
 * Loaded default spaces object that answers trait questions from the trait list and connectivity
 * map captured at creation, and streams live trait values by collecting the shared default-spaces
 * item flow for its id. has and getSourceConnectivity are plain lookups, while trait returns an
 * empty flow for unsupported traits and otherwise hands each item update to
 * DefaultSpacesFlowCollector.
 */
package com.google.android.gms.internal.home

import com.google.home.DefaultSpaces
import com.google.home.Id
import com.google.home.SourceConnectivity
import com.google.home.Trait
import com.google.home.TraitFactory
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Represents the loaded representation of default spaces.
 *
 * @param id The unique identifier of these default spaces.
 * @param homeManager The [HomeSdkComponent] instance.
 * @param objectData The [ObjectData] instance.
 */
internal class DefaultSpacesImpl(
  override val id: Id,
  internal val homeManager: HomeSdkComponent,
  private val supportedTraits: List<Id>,
  internal val objectData: ObjectData,
  private val sourceConnectivityMap: Map<Id, SourceConnectivity>,
) : DefaultSpaces {
  override fun <T : Trait> trait(trait: TraitFactory<T>): Flow<T> {
    val traitId = Id(trait.factory.traitId)

    // Unsupported traits short-circuit to a flow that completes without emitting, before any
    // subscription to the item flow is made.
    if (!supportedTraits.contains(traitId)) {
      return emptyFlow()
    }

    val itemFlow = homeManager.defaultSpaces().itemFlow(id)
    // distinctUntilChanged drops repeated equal trait values, and flowOn runs upstream collection
    // on the configured context, or leaves the collector's context unchanged when none is set.
    return flow {
        itemFlow
          .collect(DefaultSpacesFlowCollector(this, trait.factory.traitId, trait, this@DefaultSpacesImpl))
      }
      .distinctUntilChanged()
      .flowOn(homeManager.homeConfig.coroutineContext ?: EmptyCoroutineContext)
  }

  override fun <T : Trait> has(trait: TraitFactory<T>): Boolean {
    return supportedTraits.contains(Id(trait.factory.traitId))
  }

  override fun <T : Trait> getSourceConnectivity(trait: TraitFactory<T>): SourceConnectivity? {
    return sourceConnectivityMap[Id(trait.factory.traitId)]
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DefaultSpacesImpl) return false

    return id == other.id && objectData == other.objectData
  }

  override fun hashCode(): Int {
    return id.hashCode() * 31 + objectData.hashCode()
  }

  override fun toString(): String {
    return "DefaultSpacesImpl(id=$id)"
  }
}
