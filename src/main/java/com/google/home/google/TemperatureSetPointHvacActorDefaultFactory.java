package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class TemperatureSetPointHvacActorDefaultFactory implements Function0 {
    static final TemperatureSetPointHvacActorDefaultFactory instance = new TemperatureSetPointHvacActorDefaultFactory();

    @Override
    public final Object invoke() {
        int attributeId = ((ExtendedThermostatTrait.TemperatureSetPoint.Adapter) null).zba;
        // Mask 7 sets bits 0 to 2, one per parameter, so all three take declared defaults.
        return new ExtendedThermostatTrait.HvacActorStruct(null, null, 0L, 7, null);
    }

    private TemperatureSetPointHvacActorDefaultFactory() {
    }
}
