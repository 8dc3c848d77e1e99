/*
 * Each invoke on the shared static instance builds a fresh, empty
 * DeviceEnergyManagementModeTrait.ModeTagStruct; the private constructor stops further instances
 * from being made.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ModeTagStructFactory2 implements Function0 {
    static final ModeTagStructFactory2 instance = new ModeTagStructFactory2();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new DeviceEnergyManagementModeTrait.ModeTagStruct();
    }

    private ModeTagStructFactory2() {
    }
}
