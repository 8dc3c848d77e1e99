/*
 * A singleton zero-argument function that returns a newly constructed
 * ExtendedThermostatTrait.SensorSelection each time it is invoked; the private constructor leaves
 * the static instance as the only one.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RemoteComfortSensorSelectionDefaultFactory implements Function0 {
    static final RemoteComfortSensorSelectionDefaultFactory instance = new RemoteComfortSensorSelectionDefaultFactory();

    @Override
    public final Object invoke() {
        return new ExtendedThermostatTrait.SensorSelection();
    }

    private RemoteComfortSensorSelectionDefaultFactory() {
    }
}
