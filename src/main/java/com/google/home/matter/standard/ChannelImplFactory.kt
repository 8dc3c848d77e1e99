/*
 * Wraps the ChannelImpl constructor as a three-argument function, so code taking a factory
 * function can build Channel trait implementations.
 */
package com.google.home.matter.standard

import com.google.home.Trait.TraitMetadata
import com.google.home.matter.MatterTraitClient

internal object ChannelImplFactory :
  (TraitMetadata, MatterTraitClient, ChannelTrait.Attributes) -> ChannelImpl {
  override operator fun invoke(
    metadata: TraitMetadata,
    client: MatterTraitClient,
    attributes: ChannelTrait.Attributes,
  ) = ChannelImpl(metadata, client, attributes)
}
