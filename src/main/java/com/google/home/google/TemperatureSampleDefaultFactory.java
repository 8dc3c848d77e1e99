/*
 * A singleton zero-argument function that returns a newly constructed
 * ExtendedThermostatTrait.TemperatureSample on each invoke; the private constructor leaves the
 * static instance as the only one.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class TemperatureSampleDefaultFactory implements Function0 {
    static final TemperatureSampleDefaultFactory instance = new TemperatureSampleDefaultFactory();

    @Override
    public final Object invoke() {
        return new ExtendedThermostatTrait.TemperatureSample();
    }

    private TemperatureSampleDefaultFactory() {
    }
}
