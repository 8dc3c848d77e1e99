package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class OperationalErrorStateFactory implements Function0 {
    static final OperationalErrorStateFactory instance = new OperationalErrorStateFactory();

    @Override
    public final Object invoke() {
        // Touches the adapter before the default value is built.
        int initMarker = ((OvenCavityOperationalStateTrait.OperationalErrorImpl.Adapter) null).initMarker;
        // Mask 7 (0b111) defaults all three leading arguments; every call returns a new struct,
        // never a shared one.
        return new OvenCavityOperationalStateTrait.ErrorStateStruct((byte) 0, null, null, 7, null);
    }

    private OperationalErrorStateFactory() {}
}
