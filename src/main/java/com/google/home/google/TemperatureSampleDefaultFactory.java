package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class TemperatureSampleDefaultFactory implements Function0 {
    static final TemperatureSampleDefaultFactory instance = new TemperatureSampleDefaultFactory();

    @Override
    public final Object invoke() {
        int attributeId = ((ExtendedThermostatTrait.RemoteComfortSensingState.Adapter) null).zba;
        // Mask 1 covers the single parameter, so the short 0 is replaced by its declared default.
        return new ExtendedThermostatTrait.TemperatureSample((short) 0, 1, null);
    }

    private TemperatureSampleDefaultFactory() {
    }
}
