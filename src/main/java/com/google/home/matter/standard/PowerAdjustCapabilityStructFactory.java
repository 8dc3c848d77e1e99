/*
 * Produces a new, empty DeviceEnergyManagementTrait.PowerAdjustCapabilityStruct from each invoke
 * of the single static instance; the private constructor keeps other classes from making another.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class PowerAdjustCapabilityStructFactory implements Function0 {
    static final PowerAdjustCapabilityStructFactory instance = new PowerAdjustCapabilityStructFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new DeviceEnergyManagementTrait.PowerAdjustCapabilityStruct();
    }

    private PowerAdjustCapabilityStructFactory() {
    }
}
