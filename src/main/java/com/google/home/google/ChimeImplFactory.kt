package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Internal factory for creating instances of [ChimeImpl]. */
internal object ChimeImplFactory {
  /**
   * Bound to a ChimeImpl constructor; every call builds a new instance.
   */
  val instance: (metadata: Trait.TraitMetadata, client: MatterTraitClient, attributes: ChimeTrait.Attributes) -> ChimeImpl =
    ::ChimeImpl
}
