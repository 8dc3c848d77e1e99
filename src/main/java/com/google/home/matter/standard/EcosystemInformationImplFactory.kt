/*
 * Builds the ecosystem information trait implementation: invoke passes the metadata, client and
 * attributes by name to its constructor, unchanged.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object EcosystemInformationImplFactory :
  (Trait.TraitMetadata, MatterTraitClient, EcosystemInformationTrait.Attributes) ->
    EcosystemInformationImpl {
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: EcosystemInformationTrait.Attributes,
  ): EcosystemInformationImpl =
    EcosystemInformationImpl(metadata = metadata, client = client, attributes = attributes)
}
