/*
 * Exposes construction of CameraAvSettingsUserLevelManagementImpl as a stateless Function3
 * singleton, so code can pass the factory around as a plain function value.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Creates a [CameraAvSettingsUserLevelManagementImpl] from its metadata, client and attributes. */
internal object CameraAvSettingsUserLevelManagementFactory :
  Function3<
    Trait.TraitMetadata,
    MatterTraitClient,
    CameraAvSettingsUserLevelManagementTrait.Attributes,
    CameraAvSettingsUserLevelManagementImpl,
  > {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: CameraAvSettingsUserLevelManagementTrait.Attributes,
  ): CameraAvSettingsUserLevelManagementImpl {
    // Forwards the arguments in order and makes a new instance on every call, with nothing cached.
    return CameraAvSettingsUserLevelManagementImpl(metadata, client, attributes)
  }
}
