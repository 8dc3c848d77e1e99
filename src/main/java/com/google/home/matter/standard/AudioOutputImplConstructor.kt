/*
 * Exposes the AudioOutputImpl constructor as a singleton function object, so code expecting a
 * (metadata, client, attributes) factory can take it. Its invoke passes all three arguments on
 * unchanged and in order.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/// Constructor reference for [AudioOutputImpl].
internal object AudioOutputImplConstructor :
  (Trait.TraitMetadata, MatterTraitClient, AudioOutputTrait.Attributes) -> AudioOutputImpl {
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: AudioOutputTrait.Attributes,
  ): AudioOutputImpl =
    AudioOutputImpl(
      metadata,
      client,
      attributes,
    )
}
