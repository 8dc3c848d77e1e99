/*
 * Creates a fresh, empty DeviceEnergyManagementTrait.CostStruct each time the shared static
 * instance is invoked; the private constructor keeps other classes from making more instances.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class CostStructFactory implements Function0 {
    static final CostStructFactory instance = new CostStructFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new DeviceEnergyManagementTrait.CostStruct();
    }

    private CostStructFactory() {
    }
}
