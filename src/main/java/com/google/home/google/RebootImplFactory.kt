package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/**
 * Factory class for creating instances of [RebootImpl].
 *
 * This object is used to instantiate [RebootImpl] objects with the necessary metadata and
 * attributes.
 */
internal object RebootImplFactory :
  (Trait.TraitMetadata, MatterTraitClient, com.google.home.google.RebootTrait.Attributes) ->
    RebootImpl {
  /**
   * Builds a new RebootImpl on every call, passing the three arguments unchanged in constructor
   * order; the object keeps no state.
   */
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    matterClient: MatterTraitClient,
    attributes: com.google.home.google.RebootTrait.Attributes,
  ): RebootImpl = RebootImpl(metadata, matterClient, attributes)
}
