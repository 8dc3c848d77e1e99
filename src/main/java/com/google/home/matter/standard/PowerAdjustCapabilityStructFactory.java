package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class PowerAdjustCapabilityStructFactory implements Function0 {
    static final PowerAdjustCapabilityStructFactory instance = new PowerAdjustCapabilityStructFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mask 3 defaults both fields; a new struct is built on every call and never shared.
        return new DeviceEnergyManagementTrait.PowerAdjustCapabilityStruct(null, null, 3, null);
    }

    private PowerAdjustCapabilityStructFactory() {
    }
}
