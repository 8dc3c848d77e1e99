/*
 * Singleton function that creates a GeofenceImpl from trait metadata, a Matter trait client and
 * GeofenceTrait attributes, in that order.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object GeofenceFactory :
  (Trait.TraitMetadata, MatterTraitClient, GeofenceTrait.Attributes) -> GeofenceImpl {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: GeofenceTrait.Attributes,
  ) = GeofenceImpl(metadata, client, attributes)
}
