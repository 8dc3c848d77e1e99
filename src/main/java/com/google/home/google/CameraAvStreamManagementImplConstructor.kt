/*
 * Exposes construction of CameraAvStreamManagementImpl as a plain three-argument function object,
 * passing metadata, client and attributes through unchanged.
 */
package com.google.home.google

import com.google.home.Trait.TraitMetadata

/** Creates a [CameraAvStreamManagementImpl] from its metadata, client and attributes. */
internal object CameraAvStreamManagementImplConstructor :
  (
    TraitMetadata,
    com.google.home.matter.MatterTraitClient,
    CameraAvStreamManagementTrait.Attributes,
  ) -> CameraAvStreamManagementImpl {
  /**
   * Invoking the object like a lambda returns a new instance on every call.
   */
  override fun invoke(
    metadata: TraitMetadata,
    client: com.google.home.matter.MatterTraitClient,
    attributes: CameraAvStreamManagementTrait.Attributes,
  ): CameraAvStreamManagementImpl = CameraAvStreamManagementImpl(metadata, client, attributes)
}
