package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class TemperatureSetPointDefaultFactory implements Function0 {
    static final TemperatureSetPointDefaultFactory instance = new TemperatureSetPointDefaultFactory();

    @Override
    public final Object invoke() {
        int attributeId = ((ExtendedThermostatTrait.TargetTemperatureSettings.Adapter) null).zba;
        // Mask 127 (seven bits set) defaults all seven parameters; none of the zeros or nulls are
        // used.
        return new ExtendedThermostatTrait.TemperatureSetPoint(null, 0, 0, null, null, null, null, 127, null);
    }

    private TemperatureSetPointDefaultFactory() {
    }
}
