package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Creates [RvcRunModeImpl] instances. */
internal object RvcRunModeImplFactory :
  (
    Trait.TraitMetadata,
    MatterTraitClient,
    RvcRunModeTrait.Attributes,
  ) -> RvcRunModeImpl {
  /** Creates [RvcRunModeImpl] instances. */
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: RvcRunModeTrait.Attributes,
  ) = RvcRunModeImpl(metadata, client, attributes)
}
