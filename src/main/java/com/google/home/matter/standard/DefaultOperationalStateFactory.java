package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultOperationalStateFactory implements Function0 {
    static final DefaultOperationalStateFactory instance = new DefaultOperationalStateFactory();

    @Override
    public final Object invoke() {
        // Touches the adapter before the default value is built.
        int initMarker = OvenCavityOperationalStateTrait.Attributes.Adapter.initMarker;
        // Mask 3 (0b11) defaults both leading arguments, so the zero and null passed are only
        // placeholders.
        return new OvenCavityOperationalStateTrait.OperationalStateStruct((byte) 0, null, 3, null);
    }

    private DefaultOperationalStateFactory() {}
}
