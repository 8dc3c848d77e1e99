package com.google.android.gms.internal.home

import com.google.home.Structure
import com.google.home.Trait
import com.google.home.TraitFactory
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on the [trait] (id [traitId]) of each new state of [structure]; a state that doesn't carry
 * the trait passes nothing.
 */
internal class TraitFilter<T : Trait>(
  private val downstream: FlowCollector<T>,
  private val traitId: String,
  private val trait: TraitFactory<T>,
  private val structure: HomeStructure,
) : FlowCollector<Structure> {
  override suspend fun emit(value: Structure) {
    val objectData = (value as HomeStructure).objectData
    if (traitId !in objectData.supportedTraits) return
    MetadataTraitProvider(objectData, structure.homeManager.stateFlow).trait(trait)?.let { downstream.emit(it) }
  }
}
