/*
 * Wraps the ClosureControlImpl constructor as a three-argument function, so code taking a factory
 * function can build Closure Control implementations from metadata, client and attributes.
 */
package com.google.home.matter.standard

import com.google.home.Trait.TraitMetadata
import com.google.home.matter.MatterTraitClient

internal object ClosureControlImplFactory :
  (TraitMetadata, MatterTraitClient, ClosureControlTrait.Attributes) -> ClosureControlImpl {
  override operator fun invoke(
    metadata: TraitMetadata,
    client: MatterTraitClient,
    attributes: ClosureControlTrait.Attributes,
  ) = ClosureControlImpl(metadata, client, attributes)
}
