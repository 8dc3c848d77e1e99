package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ScheduleElementValuePairDefaultFactory implements Function0 {
    static final ScheduleElementValuePairDefaultFactory instance = new ScheduleElementValuePairDefaultFactory();

    @Override
    public final Object invoke() {
        int attributeId = ((ExtendedThermostatTrait.ThermostatScheduleSettings.Adapter) null).zba;
        // Mask 3 defaults both fields, so the struct is built from declared defaults, not from 0
        // and null.
        return new ExtendedThermostatTrait.ScheduleElementValuePairStruct(0, null, 3, null);
    }

    private ScheduleElementValuePairDefaultFactory() {
    }
}
