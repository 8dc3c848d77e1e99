package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class CostStructFactory implements Function0 {
    static final CostStructFactory instance = new CostStructFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mask 15 covers all four arguments, so none of the passed values is kept.
        return new DeviceEnergyManagementTrait.CostStruct(null, 0, (byte) 0, null, 15, null);
    }

    private CostStructFactory() {
    }
}
