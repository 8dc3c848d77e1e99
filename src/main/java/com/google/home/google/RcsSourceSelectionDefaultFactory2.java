package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RcsSourceSelectionDefaultFactory2 implements Function0 {
    static final RcsSourceSelectionDefaultFactory2 instance = new RcsSourceSelectionDefaultFactory2();

    @Override
    public final Object invoke() {
        int attributeId = ((ExtendedThermostatTrait.RemoteComfortSensingSettings.Adapter) null).zba;
        // Mask 3 covers both parameters; the two nulls are placeholders and the declared defaults
        // are used instead.
        return new ExtendedThermostatTrait.RcsSourceSelection(null, null, 3, null);
    }

    private RcsSourceSelectionDefaultFactory2() {
    }
}
