package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RemoteComfortSensorSelectionDefaultFactory implements Function0 {
    static final RemoteComfortSensorSelectionDefaultFactory instance = new RemoteComfortSensorSelectionDefaultFactory();

    @Override
    public final Object invoke() {
        int attributeId = ((ExtendedThermostatTrait.RemoteComfortSensingSettings.Adapter) null).zba;
        // Mask 3 sets the bits of both parameters, so their declared defaults replace the null and
        // false given.
        return new ExtendedThermostatTrait.SensorSelection(null, false, 3, null);
    }

    private RemoteComfortSensorSelectionDefaultFactory() {
    }
}
