/*
 * Builds an OccupancySensingImpl from metadata, client and attributes through a function-typed
 * singleton.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/**
 * Implements the three-argument function type so it can stand in for the constructor.
 */
internal object OccupancySensingImplConstructor :
  (Trait.TraitMetadata, MatterTraitClient, OccupancySensingTrait.Attributes) -> OccupancySensingImpl {
  /**
   * The return type is inferred from the constructor call.
   */
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: OccupancySensingTrait.Attributes,
  ) = OccupancySensingImpl(metadata, client, attributes)
}
