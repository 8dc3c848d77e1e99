/*
 * Singleton function that creates a FillImpl from trait metadata, a Matter trait client and
 * FillTrait attributes.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object FillImplFactory :
  (Trait.TraitMetadata, MatterTraitClient, FillTrait.Attributes) -> FillImpl {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: FillTrait.Attributes,
  ) = FillImpl(metadata, client, attributes)
}
