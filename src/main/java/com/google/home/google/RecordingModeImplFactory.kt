package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/**
 * Factory class for creating instances of [RecordingModeImpl].
 *
 * This object is used to instantiate [RecordingModeImpl] objects with the necessary metadata and
 * attributes.
 */
internal object RecordingModeImplFactory :
  (
    Trait.TraitMetadata,
    MatterTraitClient,
    com.google.home.google.RecordingModeTrait.Attributes,
  ) -> RecordingModeImpl {
  /**
   * Builds a new RecordingModeImpl on every call, passing the three arguments unchanged in
   * constructor order; the object keeps no state.
   */
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    matterClient: MatterTraitClient,
    attributes: com.google.home.google.RecordingModeTrait.Attributes,
  ): RecordingModeImpl = RecordingModeImpl(metadata, matterClient, attributes)
}
