/*
 * Exposes the MediaInputImpl constructor as an internal three-argument function object that code
 * anywhere in the module can use.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Synthesized constructor lambda for the Matter adapter of [MediaInputTrait]. */
internal object MediaInputImplConstructor :
  (Trait.TraitMetadata, MatterTraitClient, MediaInputTrait.Attributes) -> MediaInputImpl {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: MediaInputTrait.Attributes,
  ): MediaInputImpl {
    // Passes the arguments through unchanged and builds a new instance on every call.
    return MediaInputImpl(metadata, client, attributes)
  }
}
