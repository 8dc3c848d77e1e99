package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ScheduleSensorSelectionDefaultFactory implements Function0 {
    static final ScheduleSensorSelectionDefaultFactory instance = new ScheduleSensorSelectionDefaultFactory();

    @Override
    public final Object invoke() {
        int attributeId = ((ExtendedThermostatTrait.ScheduleElement.Adapter) null).zba;
        // Mask 3 sets both parameter bits; the null and false shown are replaced by declared
        // defaults.
        return new ExtendedThermostatTrait.SensorSelection(null, false, 3, null);
    }

    private ScheduleSensorSelectionDefaultFactory() {
    }
}
