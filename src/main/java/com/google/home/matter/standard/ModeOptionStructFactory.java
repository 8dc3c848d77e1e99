/*
 * Supplies empty DeviceEnergyManagementModeTrait.ModeOptionStruct objects, making a new one on
 * each invoke of the single static instance, which a private constructor guards.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ModeOptionStructFactory implements Function0 {
    static final ModeOptionStructFactory instance = new ModeOptionStructFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new DeviceEnergyManagementModeTrait.ModeOptionStruct();
    }

    private ModeOptionStructFactory() {
    }
}
