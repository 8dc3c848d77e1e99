package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultErrorStateStructFactory implements Function0 {
    static final DefaultErrorStateStructFactory instance = new DefaultErrorStateStructFactory();

    @Override
    public final Object invoke() {
        // Touches the adapter before the default value is built.
        int initMarker = OvenCavityOperationalStateTrait.Attributes.Adapter.initMarker;
        // Mask 7 (0b111) defaults all three leading arguments, so the zero and nulls are only
        // placeholders.
        return new OvenCavityOperationalStateTrait.ErrorStateStruct((byte) 0, null, null, 7, null);
    }

    private DefaultErrorStateStructFactory() {}
}
