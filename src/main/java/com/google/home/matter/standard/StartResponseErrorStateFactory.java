package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class StartResponseErrorStateFactory implements Function0 {
    static final StartResponseErrorStateFactory instance = new StartResponseErrorStateFactory();

    @Override
    public final Object invoke() {
        // Touches the adapter before the default value is built.
        int initMarker = ((OvenCavityOperationalStateTrait.StartCommand.Response.Adapter) null).initMarker;
        // Mask 7 (0b111) defaults all three leading arguments; the zero and nulls only fill their
        // slots here.
        return new OvenCavityOperationalStateTrait.ErrorStateStruct((byte) 0, null, null, 7, null);
    }

    private StartResponseErrorStateFactory() {}
}
