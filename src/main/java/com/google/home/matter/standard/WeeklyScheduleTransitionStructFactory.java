package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class WeeklyScheduleTransitionStructFactory implements Function0<ThermostatTrait.WeeklyScheduleTransitionStruct> {
    static final WeeklyScheduleTransitionStructFactory INSTANCE = new WeeklyScheduleTransitionStructFactory();

    private WeeklyScheduleTransitionStructFactory() {
    }

    @Override
    public final ThermostatTrait.WeeklyScheduleTransitionStruct invoke() {
        int unused = ((ThermostatTrait.GetWeeklyScheduleCommand.Response.Adapter) null).initToken;
        // Mask 7 (binary 111) selects defaults for all three fields, so the short 0 and the nulls
        // are placeholders.
        return new ThermostatTrait.WeeklyScheduleTransitionStruct((short) 0, null, null, 7, null);
    }
}
