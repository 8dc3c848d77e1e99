/*
 * A singleton zero-argument function that returns a newly constructed
 * ExtendedThermostatTrait.TemperatureSetPoint on each invoke; the private constructor leaves the
 * static instance as the only one.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class TemperatureSetPointDefaultFactory implements Function0 {
    static final TemperatureSetPointDefaultFactory instance = new TemperatureSetPointDefaultFactory();

    @Override
    public final Object invoke() {
        return new ExtendedThermostatTrait.TemperatureSetPoint();
    }

    private TemperatureSetPointDefaultFactory() {
    }
}
