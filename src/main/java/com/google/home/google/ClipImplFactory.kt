package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Internal factory for creating instances of [ClipImpl]. */
internal object ClipImplFactory {
  /**
   * Changing ClipImpl's constructor signature breaks this reference at compile time.
   */
  val instance: (metadata: Trait.TraitMetadata, client: MatterTraitClient, attributes: ClipTrait.Attributes) -> ClipImpl =
    ::ClipImpl
}
