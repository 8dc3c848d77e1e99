package com.google.home.google;

import kotlin.jvm.functions.Function0;

/**
 * Shared stateless supplier of a default MultiSensorSettings; the private constructor leaves
 * instance as the only copy.
 */
final class MultiSensorSettingsDefaultFactory implements Function0 {
    static final MultiSensorSettingsDefaultFactory instance = new MultiSensorSettingsDefaultFactory();

    @Override
    public final Object invoke() {
        int attributeId = ((ExtendedThermostatTrait.RemoteComfortSensingSettings.Adapter) null).zba;
        // Mask 3 (binary 11) selects the defaults of both parameters, so the false and null passed
        // are ignored.
        return new ExtendedThermostatTrait.MultiSensorSettings(false, null, 3, null);
    }

    private MultiSensorSettingsDefaultFactory() {
    }
}
