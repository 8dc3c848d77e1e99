package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class PushTransportConfigurationFactory implements Function0 {
    static final PushTransportConfigurationFactory instance = new PushTransportConfigurationFactory();

    @Override
    public final Object invoke() {
        // Touches the adapter before the default value is built.
        int initMarker = PushAvStreamTransportTrait.Attributes.Adapter.initMarker;
        // Mask 15 (0b1111) defaults all four leading arguments, so the zeros and nulls only fill
        // slots.
        return new PushAvStreamTransportTrait.TransportConfigurationStruct((short) 0, null, null, (byte) 0, 15, null);
    }

    private PushTransportConfigurationFactory() {}
}
