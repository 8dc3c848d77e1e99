/*
 * Wraps the DeviceEnergyManagementModeImpl constructor as a three-argument function, so it can be
 * passed on as a builder taking trait metadata, a Matter client and the mode attributes. Each call
 * yields a new instance.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** A factory that creates [DeviceEnergyManagementModeImpl]. */
internal object DeviceEnergyManagementModeImplFactory : Function3<Trait.TraitMetadata, MatterTraitClient, DeviceEnergyManagementModeTrait.Attributes, DeviceEnergyManagementModeImpl> {
    override fun invoke(
        metadata: Trait.TraitMetadata,
        client: MatterTraitClient,
        state: DeviceEnergyManagementModeTrait.Attributes
    ): DeviceEnergyManagementModeImpl = DeviceEnergyManagementModeImpl(
        metadata,
        client,
        state,
    )
}
