/*
 * A singleton zero-argument function that returns a newly constructed
 * ExtendedThermostatTrait.HvacActorStruct each time it is invoked; the private constructor leaves
 * the static instance as the only one.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class TemperatureSetPointHvacActorDefaultFactory implements Function0 {
    static final TemperatureSetPointHvacActorDefaultFactory instance = new TemperatureSetPointHvacActorDefaultFactory();

    @Override
    public final Object invoke() {
        return new ExtendedThermostatTrait.HvacActorStruct();
    }

    private TemperatureSetPointHvacActorDefaultFactory() {
    }
}
