package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class CmafContainerOptionsFactory implements Function0 {
    static final CmafContainerOptionsFactory instance = new CmafContainerOptionsFactory();

    @Override
    public final Object invoke() {
        // Touches the adapter before the default value is built.
        int initMarker = ((PushAvStreamTransportTrait.ContainerOptionsStruct.Adapter) null).initMarker;
        // Mask 255 (2^8 - 1) defaults all eight leading arguments, so the zeros and nulls passed
        // are only placeholders.
        return new PushAvStreamTransportTrait.CmafContainerOptionsStruct(null, (short) 0, (short) 0, (byte) 0, null, null, null, null, 255, null);
    }

    private CmafContainerOptionsFactory() {}
}
