package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class TimeOfDayDefaultFactory implements Function0 {
    static final TimeOfDayDefaultFactory instance = new TimeOfDayDefaultFactory();

    @Override
    public final Object invoke() {
        int attributeId = ((ExtendedThermostatTrait.ScheduleElement.Adapter) null).zba;
        // Mask 7 spans all three parameters, so the short 0 and both nulls are placeholders only.
        return new ExtendedThermostatTrait.TimeOfDay((short) 0, null, null, 7, null);
    }

    private TimeOfDayDefaultFactory() {
    }
}
