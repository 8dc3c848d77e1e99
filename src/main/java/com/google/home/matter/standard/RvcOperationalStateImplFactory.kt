package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Creates [RvcOperationalStateImpl] instances. */
internal object RvcOperationalStateImplFactory :
  (
    Trait.TraitMetadata,
    MatterTraitClient,
    RvcOperationalStateTrait.Attributes,
  ) -> RvcOperationalStateImpl {
  /** Creates [RvcOperationalStateImpl] instances. */
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: RvcOperationalStateTrait.Attributes,
  ) = RvcOperationalStateImpl(metadata, client, attributes)
}
