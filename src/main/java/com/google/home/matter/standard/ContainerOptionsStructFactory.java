package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ContainerOptionsStructFactory implements Function0 {
    static final ContainerOptionsStructFactory instance = new ContainerOptionsStructFactory();

    @Override
    public final Object invoke() {
        // Touches the adapter before the default value is built.
        int initMarker = ((PushAvStreamTransportTrait.TransportOptionsStruct.Adapter) null).initMarker;
        // Mask 3 (0b11) defaults both leading arguments; each call returns a separate struct for
        // its caller.
        return new PushAvStreamTransportTrait.ContainerOptionsStruct(null, null, 3, null);
    }

    private ContainerOptionsStructFactory() {}
}
