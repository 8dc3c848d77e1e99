package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/**
 * Factory class for creating instances of [PushAvStreamTransportImpl].
 *
 * This object is used to instantiate [PushAvStreamTransportImpl] objects with the necessary
 * metadata and attributes.
 */
internal object PushAvStreamTransportImplFactory :
  (
    Trait.TraitMetadata,
    MatterTraitClient,
    com.google.home.google.PushAvStreamTransportTrait.Attributes,
  ) -> PushAvStreamTransportImpl {
  /**
   * Builds a new PushAvStreamTransportImpl on every call, passing the three arguments unchanged in
   * constructor order; the object keeps no state between calls.
   */
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    matterClient: MatterTraitClient,
    attributes: com.google.home.google.PushAvStreamTransportTrait.Attributes,
  ): PushAvStreamTransportImpl = PushAvStreamTransportImpl(metadata, matterClient, attributes)
}
