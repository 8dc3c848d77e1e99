package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ScheduleTypeStructFactory implements Function0<ThermostatTrait.ScheduleTypeStruct> {
    static final ScheduleTypeStructFactory INSTANCE = new ScheduleTypeStructFactory();

    private ScheduleTypeStructFactory() {
    }

    @Override
    public final ThermostatTrait.ScheduleTypeStruct invoke() {
        int unused = ThermostatTrait.Attributes.Adapter.initToken;
        // Mask 7 (binary 111) selects defaults for all three fields, so the null and 0 arguments
        // are placeholders.
        return new ThermostatTrait.ScheduleTypeStruct(null, (byte) 0, null, 7, null);
    }
}
