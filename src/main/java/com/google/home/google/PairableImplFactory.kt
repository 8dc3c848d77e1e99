package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/**
 * Factory class for creating instances of [PairableImpl].
 *
 * This object is used to instantiate [PairableImpl] objects with the necessary metadata and
 * attributes.
 */
internal object PairableImplFactory :
  (
    Trait.TraitMetadata,
    MatterTraitClient,
    com.google.home.google.PairableTrait.Attributes,
  ) -> PairableImpl {
  /**
   * Builds a new PairableImpl on every call, passing the three arguments unchanged in constructor
   * order; the object keeps no state.
   */
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    matterClient: MatterTraitClient,
    attributes: com.google.home.google.PairableTrait.Attributes,
  ): PairableImpl = PairableImpl(metadata, matterClient, attributes)
}
