/*
 * Exposes the ZoneManagementImpl constructor as a singleton function object, so code expecting a
 * (metadata, client, attributes) factory can take it. Each call passes the three arguments
 * unchanged to a new instance.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/// Constructor reference for [ZoneManagementImpl].
internal object ZoneManagementImplConstructor :
  (Trait.TraitMetadata, MatterTraitClient, ZoneManagementTrait.Attributes) -> ZoneManagementImpl {
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: ZoneManagementTrait.Attributes,
  ): ZoneManagementImpl =
    ZoneManagementImpl(
      metadata,
      client,
      attributes,
    )
}
