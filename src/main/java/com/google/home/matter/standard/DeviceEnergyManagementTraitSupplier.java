/*
 * Lazily resolves the DeviceEnergyManagement trait: each invoke asks the TraitProvider captured by
 * the constructor for the trait keyed by DeviceEnergyManagement.Companion and casts the result to
 * that type.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class DeviceEnergyManagementTraitSupplier implements Function0<DeviceEnergyManagement> {
    private final TraitProvider traitProvider;

    DeviceEnergyManagementTraitSupplier(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final DeviceEnergyManagement invoke() {
        return (DeviceEnergyManagement) this.traitProvider.trait(DeviceEnergyManagement.Companion);
    }
}
