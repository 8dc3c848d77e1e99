/*
 * A singleton zero-argument function that returns a newly constructed
 * ExtendedThermostatTrait.ScheduleElementValuePairStruct each time it is invoked; the private
 * constructor leaves the static instance as the only one.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ScheduleElementValuePairDefaultFactory implements Function0 {
    static final ScheduleElementValuePairDefaultFactory instance = new ScheduleElementValuePairDefaultFactory();

    @Override
    public final Object invoke() {
        return new ExtendedThermostatTrait.ScheduleElementValuePairStruct();
    }

    private ScheduleElementValuePairDefaultFactory() {
    }
}
