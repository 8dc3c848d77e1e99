/*
 * The lone static instance returns a freshly built, empty
 * DeviceEnergyManagementTrait.PowerAdjustStruct on every invoke; because the constructor is
 * private, outside classes cannot construct more.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class PowerAdjustStructFactory implements Function0 {
    static final PowerAdjustStructFactory instance = new PowerAdjustStructFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new DeviceEnergyManagementTrait.PowerAdjustStruct();
    }

    private PowerAdjustStructFactory() {
    }
}
