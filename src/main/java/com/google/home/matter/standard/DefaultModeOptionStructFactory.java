package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultModeOptionStructFactory implements Function0 {
    static final DefaultModeOptionStructFactory instance = new DefaultModeOptionStructFactory();

    @Override
    public final Object invoke() {
        // Touches the adapter before the default value is built.
        int initMarker = OvenModeTrait.Attributes.Adapter.initMarker;
        // Mask 7 (0b111) defaults all three leading arguments, so the nulls and zero are only
        // placeholders.
        return new OvenModeTrait.ModeOptionStruct(null, (byte) 0, null, 7, null);
    }

    private DefaultModeOptionStructFactory() {}
}
