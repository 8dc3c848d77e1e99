/*
 * Each invoke of the single static instance returns a separate, empty
 * DeviceEnergyManagementTrait.SlotAdjustmentStruct; the private constructor prevents other classes
 * from creating instances.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class SlotAdjustmentStructFactory implements Function0 {
    static final SlotAdjustmentStructFactory instance = new SlotAdjustmentStructFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new DeviceEnergyManagementTrait.SlotAdjustmentStruct();
    }

    private SlotAdjustmentStructFactory() {
    }
}
