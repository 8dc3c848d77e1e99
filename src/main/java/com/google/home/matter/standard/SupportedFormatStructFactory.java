package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class SupportedFormatStructFactory implements Function0 {
    static final SupportedFormatStructFactory instance = new SupportedFormatStructFactory();

    @Override
    public final Object invoke() {
        // Touches the adapter before the default value is built.
        int initMarker = PushAvStreamTransportTrait.Attributes.Adapter.initMarker;
        // Mask 3 (0b11) defaults both leading arguments, so the two nulls passed are only
        // placeholders.
        return new PushAvStreamTransportTrait.SupportedFormatStruct(null, null, 3, null);
    }

    private SupportedFormatStructFactory() {}
}
