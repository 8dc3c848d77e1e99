package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultCircuitNodeStructFactory implements Function0 {
    static final DefaultCircuitNodeStructFactory instance = new DefaultCircuitNodeStructFactory();

    @Override
    public final Object invoke() {
        // Touches the adapter before the default value is built.
        int initMarker = PowerTopologyTrait.Attributes.Adapter.initMarker;
        // Mask 15 (0b1111) defaults all four leading arguments; the zero and nulls passed only
        // fill their slots.
        return new PowerTopologyTrait.CircuitNodeStruct(0L, null, null, (byte) 0, 15, null);
    }

    private DefaultCircuitNodeStructFactory() {}
}
