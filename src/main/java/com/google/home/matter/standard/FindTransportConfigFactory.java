package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class FindTransportConfigFactory implements Function0 {
    static final FindTransportConfigFactory instance = new FindTransportConfigFactory();

    @Override
    public final Object invoke() {
        // Touches the adapter before the default value is built.
        int initMarker = ((PushAvStreamTransportTrait.FindTransportCommand.Response.Adapter) null).initMarker;
        // Mask 15 (0b1111) defaults all four leading arguments; the zeros and nulls only fill
        // their slots.
        return new PushAvStreamTransportTrait.TransportConfigurationStruct((short) 0, null, null, (byte) 0, 15, null);
    }

    private FindTransportConfigFactory() {}
}
