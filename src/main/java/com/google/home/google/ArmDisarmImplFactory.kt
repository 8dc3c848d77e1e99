package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Internal factory for creating instances of [ArmDisarmImpl]. */
internal object ArmDisarmImplFactory {
  /**
   * Requires an ArmDisarmImpl constructor taking exactly these three parameter types.
   */
  val instance: (metadata: Trait.TraitMetadata, client: MatterTraitClient, attributes: ArmDisarmTrait.Attributes) -> ArmDisarmImpl =
    ::ArmDisarmImpl
}
