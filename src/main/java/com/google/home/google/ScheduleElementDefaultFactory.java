package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ScheduleElementDefaultFactory implements Function0 {
    static final ScheduleElementDefaultFactory instance = new ScheduleElementDefaultFactory();

    @Override
    public final Object invoke() {
        int attributeId = ((ExtendedThermostatTrait.ScheduleElementValuePairStruct.Adapter) null).zba;
        // Mask 31 (binary 11111) defaults all five parameters, so every argument passed here is
        // ignored.
        return new ExtendedThermostatTrait.ScheduleElement(null, null, 0, null, null, 31, null);
    }

    private ScheduleElementDefaultFactory() {
    }
}
