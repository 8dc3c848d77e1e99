/*
 * Returns a fresh ThermostatTrait.ScheduleTypeStruct on every call; callers reach it only through
 * the shared INSTANCE, because the constructor is private.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ScheduleTypeStructFactory implements Function0<ThermostatTrait.ScheduleTypeStruct> {
    static final ScheduleTypeStructFactory INSTANCE = new ScheduleTypeStructFactory();

    private ScheduleTypeStructFactory() {
    }

    @Override
    public final ThermostatTrait.ScheduleTypeStruct invoke() {
        return new ThermostatTrait.ScheduleTypeStruct();
    }
}
