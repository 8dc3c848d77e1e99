package com.google.android.gms.internal.home

import com.google.home.Trait
import com.google.home.TraitFactory
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on the [traitFactory] trait (id [traitId]) of each new state of [source] (a structure,
 * the default spaces or the Matter certificates); a state without the trait passes nothing.
 */
internal class TraitCollector<T : Trait>(
  private val flowCollector: FlowCollector<T>,
  private val traitId: String,
  private val traitFactory: TraitFactory<T>,
  private val source: Any,
) : FlowCollector<Any> {
  override suspend fun emit(value: Any) {
    val (objectData, homeManager) =
      when (value) {
        is HomeStructure -> value.objectData to value.homeManager
        is DefaultSpacesImpl -> value.objectData to value.homeManager
        is MatterCertificatesImpl -> value.objectData to value.homeManager
        else -> return
      }
    if (traitId !in objectData.supportedTraits) return
    MetadataTraitProvider(objectData, homeManager.stateFlow).trait(traitFactory)?.let { flowCollector.emit(it) }
  }
}

/** The trait collector of a structure's states. */
internal typealias TraitFilter<T> = TraitCollector<T>

/** The trait collector of the default spaces' states. */
internal typealias DefaultSpacesFlowCollector<T> = TraitCollector<T>
