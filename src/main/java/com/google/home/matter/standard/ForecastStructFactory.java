/*
 * Creates an empty DeviceEnergyManagementTrait.ForecastStruct on every invoke of the lone static
 * instance; the private constructor keeps other classes from instantiating it.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ForecastStructFactory implements Function0 {
    static final ForecastStructFactory instance = new ForecastStructFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new DeviceEnergyManagementTrait.ForecastStruct();
    }

    private ForecastStructFactory() {
    }
}
