package com.google.home.google

import com.google.home.Trait
import com.google.home.TraitFactory

internal object SyntheticTraitRegistry {
  /** The tree holds no synthetic traits. */
  val traits: List<TraitFactory<out Trait>> = emptyList()
}
