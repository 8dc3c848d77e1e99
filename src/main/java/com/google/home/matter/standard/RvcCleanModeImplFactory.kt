package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Creates [RvcCleanModeImpl] instances. */
internal object RvcCleanModeImplFactory :
  (
    Trait.TraitMetadata,
    MatterTraitClient,
    RvcCleanModeTrait.Attributes,
  ) -> RvcCleanModeImpl {
  /** Creates [RvcCleanModeImpl] instances. */
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: RvcCleanModeTrait.Attributes,
  ) = RvcCleanModeImpl(metadata, client, attributes)
}
