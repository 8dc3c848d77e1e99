package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class TemperatureSetPointHvacActorDefaultFactory2 implements Function0 {
    static final TemperatureSetPointHvacActorDefaultFactory2 instance = new TemperatureSetPointHvacActorDefaultFactory2();

    @Override
    public final Object invoke() {
        int attributeId = ((ExtendedThermostatTrait.TemperatureSetPoint.Adapter) null).zba;
        // Builds the same all-default HvacActorStruct as
        // TemperatureSetPointHvacActorDefaultFactory; mask 7 defaults all three parameters.
        return new ExtendedThermostatTrait.HvacActorStruct(null, null, 0L, 7, null);
    }

    private TemperatureSetPointHvacActorDefaultFactory2() {
    }
}
