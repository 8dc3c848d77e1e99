package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/**
 * Factory class for creating instances of [PresetMessageImpl].
 *
 * This object is used to instantiate [PresetMessageImpl] objects with the necessary metadata and
 * attributes.
 */
internal object PresetMessageImplFactory :
  (
    Trait.TraitMetadata,
    MatterTraitClient,
    com.google.home.google.PresetMessageTrait.Attributes,
  ) -> PresetMessageImpl {
  /**
   * Builds a new PresetMessageImpl on every call, passing the three arguments unchanged in
   * constructor order; the object keeps no state.
   */
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    matterClient: MatterTraitClient,
    attributes: com.google.home.google.PresetMessageTrait.Attributes,
  ): PresetMessageImpl = PresetMessageImpl(metadata, matterClient, attributes)
}
