package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Creates [SampleMeiImpl] instances. */
internal object SampleMeiImplFactory :
  (
    Trait.TraitMetadata,
    MatterTraitClient,
    SampleMeiTrait.Attributes,
  ) -> SampleMeiImpl {
  /** Creates [SampleMeiImpl] instances. */
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: SampleMeiTrait.Attributes,
  ) = SampleMeiImpl(metadata, client, attributes)
}
