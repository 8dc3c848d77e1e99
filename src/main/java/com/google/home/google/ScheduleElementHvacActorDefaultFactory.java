/*
 * A singleton zero-argument function that returns a newly constructed
 * ExtendedThermostatTrait.HvacActorStruct on each invoke; the private constructor leaves the
 * static instance as the only one.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ScheduleElementHvacActorDefaultFactory implements Function0 {
    static final ScheduleElementHvacActorDefaultFactory instance = new ScheduleElementHvacActorDefaultFactory();

    @Override
    public final Object invoke() {
        return new ExtendedThermostatTrait.HvacActorStruct();
    }

    private ScheduleElementHvacActorDefaultFactory() {
    }
}
