package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Internal factory for creating instances of [DockImpl]. */
internal object DockImplFactory {
  /**
   * Each invocation creates a new DockImpl from the three given arguments.
   */
  val instance: (metadata: Trait.TraitMetadata, client: MatterTraitClient, attributes: DockTrait.Attributes) -> DockImpl =
    ::DockImpl
}
