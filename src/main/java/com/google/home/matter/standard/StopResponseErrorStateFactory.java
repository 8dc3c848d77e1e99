package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class StopResponseErrorStateFactory implements Function0 {
    static final StopResponseErrorStateFactory instance = new StopResponseErrorStateFactory();

    @Override
    public final Object invoke() {
        // Touches the adapter before the default value is built.
        int initMarker = ((OvenCavityOperationalStateTrait.StopCommand.Response.Adapter) null).initMarker;
        // Mask 7 (0b111) defaults all three leading arguments; each call yields a separate struct
        // for its caller.
        return new OvenCavityOperationalStateTrait.ErrorStateStruct((byte) 0, null, null, 7, null);
    }

    private StopResponseErrorStateFactory() {}
}
