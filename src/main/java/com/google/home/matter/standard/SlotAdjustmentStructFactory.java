package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class SlotAdjustmentStructFactory implements Function0 {
    static final SlotAdjustmentStructFactory instance = new SlotAdjustmentStructFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mask 7 covers all three arguments, so each is replaced by its declared default.
        return new DeviceEnergyManagementTrait.SlotAdjustmentStruct((byte) 0, null, 0, 7, null);
    }

    private SlotAdjustmentStructFactory() {
    }
}
