/*
 * Wraps the DeviceEnergyManagementImpl constructor as a three-argument function, so it can be
 * passed on as a builder taking metadata, client and attributes. Each call yields a new instance.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** A factory that creates [DeviceEnergyManagementImpl]. */
internal object DeviceEnergyManagementImplFactory :
  Function3<Trait.TraitMetadata, MatterTraitClient, DeviceEnergyManagementTrait.Attributes, DeviceEnergyManagementImpl> {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    state: DeviceEnergyManagementTrait.Attributes,
  ): DeviceEnergyManagementImpl = DeviceEnergyManagementImpl(metadata, client, state)
}
