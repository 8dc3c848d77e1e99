package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class PowerAdjustStructFactory implements Function0 {
    static final PowerAdjustStructFactory instance = new PowerAdjustStructFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mask 15 defaults all four fields, including both longs passed as 0L.
        return new DeviceEnergyManagementTrait.PowerAdjustStruct(0L, 0L, 0, 0, 15, null);
    }

    private PowerAdjustStructFactory() {
    }
}
