package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RcsSensorStatusesValuePairDefaultFactory implements Function0 {
    static final RcsSensorStatusesValuePairDefaultFactory instance = new RcsSensorStatusesValuePairDefaultFactory();

    @Override
    public final Object invoke() {
        int attributeId = ((ExtendedThermostatTrait.RemoteComfortSensingState.Adapter) null).zba;
        // With mask 3 both parameters take their declared defaults; the 0 and null are only
        // positional placeholders.
        return new ExtendedThermostatTrait.RcsSensorStatusesValuePairStruct(0, null, 3, null);
    }

    private RcsSensorStatusesValuePairDefaultFactory() {
    }
}
