/*
 * Builds a CameraActivationImpl from trait metadata, a Matter trait client and attributes. As a
 * function object, it can be passed wherever a constructor taking these three values is expected.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Creates instances of [CameraActivationImpl].  */
internal object CameraActivationFactory :
    (Trait.TraitMetadata, MatterTraitClient, CameraActivationTrait.Attributes) -> CameraActivationImpl {
  override fun invoke(
      metadata: Trait.TraitMetadata,
      matterTraitClient: MatterTraitClient,
      attributes: CameraActivationTrait.Attributes
  ) = CameraActivationImpl(metadata, matterTraitClient, attributes)
}
