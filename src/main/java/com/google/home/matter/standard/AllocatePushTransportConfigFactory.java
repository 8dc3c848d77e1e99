package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class AllocatePushTransportConfigFactory implements Function0 {
    static final AllocatePushTransportConfigFactory instance = new AllocatePushTransportConfigFactory();

    @Override
    public final Object invoke() {
        // Touches the adapter before the default value is built.
        int initMarker = ((PushAvStreamTransportTrait.AllocatePushTransportCommand.Response.Adapter) null).initMarker;
        // Mask 15 (0b1111) defaults all four leading arguments; every call returns a separate
        // struct for its caller.
        return new PushAvStreamTransportTrait.TransportConfigurationStruct((short) 0, null, null, (byte) 0, 15, null);
    }

    private AllocatePushTransportConfigFactory() {}
}
