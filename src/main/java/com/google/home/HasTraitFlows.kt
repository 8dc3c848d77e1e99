package com.google.home

import kotlinx.coroutines.flow.Flow

/** An object whose traits are read as flows that emit each new value. */
interface HasTraitFlows : HasTraits, HasId {
  fun <T : Trait> trait(trait: TraitFactory<T>): Flow<T>

  fun <T : Trait> getSourceConnectivity(trait: TraitFactory<T>): SourceConnectivity?
}
