package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ScheduleStructFactory implements Function0<ThermostatTrait.ScheduleStruct> {
    static final ScheduleStructFactory INSTANCE = new ScheduleStructFactory();

    private ScheduleStructFactory() {
    }

    @Override
    public final ThermostatTrait.ScheduleStruct invoke() {
        int unused = ThermostatTrait.Attributes.Adapter.initToken;
        // Mask 63 (binary 111111) selects defaults for all six fields, so every null passed here
        // is a placeholder.
        return new ThermostatTrait.ScheduleStruct(null, null, null, null, null, null, 63, null);
    }
}
