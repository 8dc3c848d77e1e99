package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Internal factory for creating instances of [CookImpl]. */
internal object CookImplFactory {
  /**
   * Must resolve to a CookImpl constructor matching these exact parameter types.
   */
  val instance: (metadata: Trait.TraitMetadata, client: MatterTraitClient, attributes: CookTrait.Attributes) -> CookImpl =
    ::CookImpl
}
