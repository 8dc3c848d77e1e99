package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Creates [ScenesManagementImpl] instances. */
internal object ScenesManagementImplFactory :
  (
    Trait.TraitMetadata,
    MatterTraitClient,
    ScenesManagementTrait.Attributes,
  ) -> ScenesManagementImpl {
  /** Creates [ScenesManagementImpl] instances. */
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: ScenesManagementTrait.Attributes,
  ) = ScenesManagementImpl(metadata, client, attributes)
}
