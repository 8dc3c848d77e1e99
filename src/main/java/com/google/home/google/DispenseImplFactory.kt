package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Internal factory for creating instances of [DispenseImpl]. */
internal object DispenseImplFactory {
  /**
   * Every call constructs a distinct DispenseImpl; no instance is reused.
   */
  val instance: (metadata: Trait.TraitMetadata, client: MatterTraitClient, attributes: DispenseTrait.Attributes) -> DispenseImpl =
    ::DispenseImpl
}
