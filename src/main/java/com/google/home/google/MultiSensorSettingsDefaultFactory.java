/*
 * A singleton zero-argument function that returns a newly constructed
 * ExtendedThermostatTrait.MultiSensorSettings on each invoke; the private constructor leaves the
 * static instance as the only one.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class MultiSensorSettingsDefaultFactory implements Function0 {
    static final MultiSensorSettingsDefaultFactory instance = new MultiSensorSettingsDefaultFactory();

    @Override
    public final Object invoke() {
        return new ExtendedThermostatTrait.MultiSensorSettings();
    }

    private MultiSensorSettingsDefaultFactory() {
    }
}
