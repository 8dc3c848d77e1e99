package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultModeTagStructFactory implements Function0 {
    static final DefaultModeTagStructFactory instance = new DefaultModeTagStructFactory();

    @Override
    public final Object invoke() {
        // Touches the adapter before the default value is built.
        int initMarker = ((OvenModeTrait.ModeOptionStruct.Adapter) null).initMarker;
        // Mask 3 (0b11) defaults both leading arguments, so the null and zero are only
        // placeholders.
        return new OvenModeTrait.ModeTagStruct(null, (short) 0, 3, null);
    }

    private DefaultModeTagStructFactory() {}
}
