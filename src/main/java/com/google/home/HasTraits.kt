package com.google.home

/** Something that may support traits. */
interface HasTraits {
  fun <T : Trait> has(trait: TraitFactory<T>): Boolean
}
