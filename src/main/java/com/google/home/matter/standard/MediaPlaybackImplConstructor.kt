/*
 * Exposes the MediaPlaybackImpl constructor as an internal function object of metadata, client and
 * attributes that code anywhere in the module can use.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Synthesized constructor lambda for the Matter adapter of [MediaPlaybackTrait]. */
internal object MediaPlaybackImplConstructor :
  (Trait.TraitMetadata, MatterTraitClient, MediaPlaybackTrait.Attributes) -> MediaPlaybackImpl {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: MediaPlaybackTrait.Attributes,
  ): MediaPlaybackImpl {
    // Each call creates a new instance from the arguments, passed through unchanged.
    return MediaPlaybackImpl(metadata, client, attributes)
  }
}
