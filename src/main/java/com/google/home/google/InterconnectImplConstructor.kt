/*
 * Exposes the InterconnectImpl constructor as a singleton function of metadata, client and
 * attributes, so generic trait-building code can create this implementation through a function
 * value.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Constructor reference for [InterconnectImpl]. */
internal object InterconnectImplConstructor :
  (
    Trait.TraitMetadata,
    MatterTraitClient,
    InterconnectTrait.Attributes,
  ) -> InterconnectImpl {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: InterconnectTrait.Attributes,
  ): InterconnectImpl {
    return InterconnectImpl(
      metadata,
      client,
      attributes,
    )
  }
}
