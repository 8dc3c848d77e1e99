/*
 * A singleton zero-argument function that returns a newly constructed
 * ExtendedThermostatTrait.SensorSelection on each invoke; the private constructor leaves the
 * static instance as the only one.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ScheduleSensorSelectionDefaultFactory implements Function0 {
    static final ScheduleSensorSelectionDefaultFactory instance = new ScheduleSensorSelectionDefaultFactory();

    @Override
    public final Object invoke() {
        return new ExtendedThermostatTrait.SensorSelection();
    }

    private ScheduleSensorSelectionDefaultFactory() {
    }
}
