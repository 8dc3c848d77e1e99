/*
 * Returns a new, empty ThermostatTrait.WeeklyScheduleTransitionStruct on every call, through the
 * single INSTANCE, which the private constructor makes the only instance.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class WeeklyScheduleTransitionStructFactory implements Function0<ThermostatTrait.WeeklyScheduleTransitionStruct> {
    static final WeeklyScheduleTransitionStructFactory INSTANCE = new WeeklyScheduleTransitionStructFactory();

    private WeeklyScheduleTransitionStructFactory() {
    }

    @Override
    public final ThermostatTrait.WeeklyScheduleTransitionStruct invoke() {
        return new ThermostatTrait.WeeklyScheduleTransitionStruct();
    }
}
