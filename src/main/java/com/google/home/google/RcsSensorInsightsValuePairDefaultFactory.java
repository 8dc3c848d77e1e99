package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RcsSensorInsightsValuePairDefaultFactory implements Function0 {
    static final RcsSensorInsightsValuePairDefaultFactory instance = new RcsSensorInsightsValuePairDefaultFactory();

    @Override
    public final Object invoke() {
        int attributeId = ((ExtendedThermostatTrait.RemoteComfortSensingState.Adapter) null).zba;
        // Mask 3 marks both fields as defaulted, so the 0 and null here never reach the struct.
        return new ExtendedThermostatTrait.RcsSensorInsightsValuePairStruct(0, null, 3, null);
    }

    private RcsSensorInsightsValuePairDefaultFactory() {
    }
}
