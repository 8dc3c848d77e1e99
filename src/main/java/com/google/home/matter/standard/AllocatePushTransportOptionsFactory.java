package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class AllocatePushTransportOptionsFactory implements Function0 {
    static final AllocatePushTransportOptionsFactory instance = new AllocatePushTransportOptionsFactory();

    @Override
    public final Object invoke() {
        // Touches the adapter before the default value is built.
        int initMarker = ((PushAvStreamTransportTrait.AllocatePushTransportCommand.Request.Adapter) null).initMarker;
        // Mask 511 (2^9 - 1) defaults all nine leading arguments, so every null and zero passed is
        // only a placeholder.
        return new PushAvStreamTransportTrait.TransportOptionsStruct(null, null, null, (short) 0, null, null, null, null, null, 511, null);
    }

    private AllocatePushTransportOptionsFactory() {}
}
