package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ConstraintsStructFactory implements Function0 {
    static final ConstraintsStructFactory instance = new ConstraintsStructFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mask 31 is five set bits, so all five fields take their declared defaults.
        return new DeviceEnergyManagementTrait.ConstraintsStruct(0, 0, null, null, null, 31, null);
    }

    private ConstraintsStructFactory() {
    }
}
