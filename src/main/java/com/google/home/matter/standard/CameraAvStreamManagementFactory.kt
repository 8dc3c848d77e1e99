/*
 * Wraps the CameraAvStreamManagementImpl constructor in a singleton Function3, so callers can
 * treat the factory as a plain three-argument function.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Creates a [CameraAvStreamManagementImpl] from its metadata, client and attributes. */
internal object CameraAvStreamManagementFactory :
  Function3<
    Trait.TraitMetadata,
    MatterTraitClient,
    CameraAvStreamManagementTrait.Attributes,
    CameraAvStreamManagementImpl,
  > {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: CameraAvStreamManagementTrait.Attributes,
  ): CameraAvStreamManagementImpl {
    // Each call builds a fresh instance, and the object itself holds no state.
    return CameraAvStreamManagementImpl(metadata, client, attributes)
  }
}
