package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ModeTagStructFactory2 implements Function0 {
    static final ModeTagStructFactory2 instance = new ModeTagStructFactory2();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mask 3 sets both default bits, so neither passed value reaches the struct.
        return new DeviceEnergyManagementModeTrait.ModeTagStruct(null, (short) 0, 3, null);
    }

    private ModeTagStructFactory2() {
    }
}
