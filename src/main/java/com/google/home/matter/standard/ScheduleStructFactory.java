/*
 * Produces a new, empty ThermostatTrait.ScheduleStruct on each call, through the single INSTANCE
 * that the private constructor guarantees.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ScheduleStructFactory implements Function0<ThermostatTrait.ScheduleStruct> {
    static final ScheduleStructFactory INSTANCE = new ScheduleStructFactory();

    private ScheduleStructFactory() {
    }

    @Override
    public final ThermostatTrait.ScheduleStruct invoke() {
        return new ThermostatTrait.ScheduleStruct();
    }
}
