/*
 * Builds an OnOffImpl from metadata, client and attributes through a function-typed singleton.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/**
 * Implements the three-argument function type so it can replace a constructor reference.
 */
internal object OnOffImplConstructor :
  (Trait.TraitMetadata, MatterTraitClient, OnOffTrait.Attributes) -> OnOffImpl {
  /**
   * Forwards the three arguments unchanged.
   */
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: OnOffTrait.Attributes,
  ) = OnOffImpl(metadata, client, attributes)
}
