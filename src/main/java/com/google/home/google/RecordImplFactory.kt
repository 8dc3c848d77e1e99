package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/**
 * Factory class for creating instances of [RecordImpl].
 *
 * This object is used to instantiate [RecordImpl] objects with the necessary metadata and
 * attributes.
 */
internal object RecordImplFactory :
  (Trait.TraitMetadata, MatterTraitClient, com.google.home.google.RecordTrait.Attributes) ->
    RecordImpl {
  /**
   * Builds a new RecordImpl on every call, passing the three arguments unchanged in constructor
   * order; the object keeps no state.
   */
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    matterClient: MatterTraitClient,
    attributes: com.google.home.google.RecordTrait.Attributes,
  ): RecordImpl = RecordImpl(metadata, matterClient, attributes)
}
