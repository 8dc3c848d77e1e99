package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/**
 * Factory class for creating instances of [ParkingLocationImpl].
 *
 * This object is used to instantiate [ParkingLocationImpl] objects with the necessary metadata and
 * attributes.
 */
internal object ParkingLocationImplFactory :
  (
    Trait.TraitMetadata,
    MatterTraitClient,
    com.google.home.google.ParkingLocationTrait.Attributes,
  ) -> ParkingLocationImpl {
  /**
   * Builds a new ParkingLocationImpl on every call, passing the three arguments unchanged in
   * constructor order; the object keeps no state.
   */
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    matterClient: MatterTraitClient,
    attributes: com.google.home.google.ParkingLocationTrait.Attributes,
  ): ParkingLocationImpl = ParkingLocationImpl(metadata, matterClient, attributes)
}
