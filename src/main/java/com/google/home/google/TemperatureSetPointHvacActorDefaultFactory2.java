/*
 * A singleton zero-argument function that returns a newly constructed
 * ExtendedThermostatTrait.HvacActorStruct each time it is invoked; the private constructor leaves
 * the static instance as the only one.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class TemperatureSetPointHvacActorDefaultFactory2 implements Function0 {
    static final TemperatureSetPointHvacActorDefaultFactory2 instance = new TemperatureSetPointHvacActorDefaultFactory2();

    @Override
    public final Object invoke() {
        return new ExtendedThermostatTrait.HvacActorStruct();
    }

    private TemperatureSetPointHvacActorDefaultFactory2() {
    }
}
