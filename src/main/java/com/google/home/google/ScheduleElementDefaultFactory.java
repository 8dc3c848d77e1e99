/*
 * A singleton zero-argument function that returns a new ExtendedThermostatTrait.ScheduleElement on
 * every invoke; the private constructor keeps the static instance the only one.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ScheduleElementDefaultFactory implements Function0 {
    static final ScheduleElementDefaultFactory instance = new ScheduleElementDefaultFactory();

    @Override
    public final Object invoke() {
        return new ExtendedThermostatTrait.ScheduleElement();
    }

    private ScheduleElementDefaultFactory() {
    }
}
