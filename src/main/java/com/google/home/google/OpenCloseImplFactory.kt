package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/**
 * Factory class for creating instances of [OpenCloseImpl].
 *
 * This object is used to instantiate [OpenCloseImpl] objects with the necessary metadata and
 * attributes.
 */
internal object OpenCloseImplFactory :
  (
    Trait.TraitMetadata,
    MatterTraitClient,
    com.google.home.google.OpenCloseTrait.Attributes,
  ) -> OpenCloseImpl {
  /**
   * Builds a new OpenCloseImpl on every call, passing the three arguments unchanged in constructor
   * order; the object keeps no state between calls.
   */
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    matterClient: MatterTraitClient,
    attributes: com.google.home.google.OpenCloseTrait.Attributes,
  ): OpenCloseImpl = OpenCloseImpl(metadata, matterClient, attributes)
}
