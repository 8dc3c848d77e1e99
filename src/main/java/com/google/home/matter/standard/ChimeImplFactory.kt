/*
 * Wraps the ChimeImpl constructor as a three-argument function, letting callers that take a
 * factory function build Chime trait implementations.
 */
package com.google.home.matter.standard

import com.google.home.Trait.TraitMetadata
import com.google.home.matter.MatterTraitClient

internal object ChimeImplFactory :
  (TraitMetadata, MatterTraitClient, ChimeTrait.Attributes) -> ChimeImpl {
  override operator fun invoke(
    metadata: TraitMetadata,
    client: MatterTraitClient,
    attributes: ChimeTrait.Attributes,
  ) = ChimeImpl(metadata, client, attributes)
}
