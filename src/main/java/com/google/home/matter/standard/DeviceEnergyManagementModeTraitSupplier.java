/*
 * Defers fetching the DeviceEnergyManagementMode trait until invoked: invoke passes the Companion
 * object as the key to the TraitProvider held since construction and casts the returned trait,
 * repeating that lookup on each call.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class DeviceEnergyManagementModeTraitSupplier implements Function0<DeviceEnergyManagementMode> {
    private final TraitProvider traitProvider;

    DeviceEnergyManagementModeTraitSupplier(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final DeviceEnergyManagementMode invoke() {
        return (DeviceEnergyManagementMode) this.traitProvider.trait(DeviceEnergyManagementMode.Companion);
    }
}
