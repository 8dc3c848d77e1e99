/*
 * Supplies empty DeviceEnergyManagementTrait.ConstraintsStruct objects: the single static
 * instance's invoke constructs a new struct on each call, and the private constructor keeps other
 * classes from making more.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ConstraintsStructFactory implements Function0 {
    static final ConstraintsStructFactory instance = new ConstraintsStructFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new DeviceEnergyManagementTrait.ConstraintsStruct();
    }

    private ConstraintsStructFactory() {
    }
}
