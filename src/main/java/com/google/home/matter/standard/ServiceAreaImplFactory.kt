/*
 * Creates a ServiceAreaImpl from trait metadata, a MatterTraitClient and a
 * ServiceAreaTrait.Attributes snapshot.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object ServiceAreaImplFactory :
  (Trait.TraitMetadata, MatterTraitClient, ServiceAreaTrait.Attributes) -> ServiceAreaImpl {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: ServiceAreaTrait.Attributes,
  ): ServiceAreaImpl {
    // Passes all three arguments straight to the constructor, unchanged.
    return ServiceAreaImpl(metadata, client, attributes)
  }
}
