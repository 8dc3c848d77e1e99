/*
 * A singleton zero-argument function that returns a new ExtendedThermostatTrait.TimeOfDay on every
 * invoke; the private constructor keeps the static instance the only one.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class TimeOfDayDefaultFactory implements Function0 {
    static final TimeOfDayDefaultFactory instance = new TimeOfDayDefaultFactory();

    @Override
    public final Object invoke() {
        return new ExtendedThermostatTrait.TimeOfDay();
    }

    private TimeOfDayDefaultFactory() {
    }
}
