package com.google.android.gms.internal.home

import com.google.home.DefaultSpaces
import com.google.home.Trait
import com.google.home.TraitFactory
import kotlinx.coroutines.flow.FlowCollector

/** Passes on the [trait] (id [traitId]) of each new state of [spaces], when the state carries it. */
internal class DefaultSpacesFlowCollector<T : Trait>(
  private val downstream: FlowCollector<T>,
  private val traitId: String,
  private val trait: TraitFactory<T>,
  private val spaces: DefaultSpacesImpl,
) : FlowCollector<DefaultSpaces> {
  override suspend fun emit(value: DefaultSpaces) {
    val objectData = (value as DefaultSpacesImpl).objectData
    if (traitId !in objectData.supportedTraits) return
    MetadataTraitProvider(objectData, spaces.homeManager.stateFlow).trait(trait)?.let { downstream.emit(it) }
  }
}
