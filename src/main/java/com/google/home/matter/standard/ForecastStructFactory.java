package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ForecastStructFactory implements Function0 {
    static final ForecastStructFactory instance = new ForecastStructFactory();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mask 511 is nine set bits, one per parameter, so all nine fields take their defaults.
        return new DeviceEnergyManagementTrait.ForecastStruct(0, null, 0, 0, null, null, false, null, null, 511, null);
    }

    private ForecastStructFactory() {
    }
}
