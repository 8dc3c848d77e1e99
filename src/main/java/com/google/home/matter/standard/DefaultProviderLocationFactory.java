package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Holds no state, so one shared instance serves every caller; each call still builds a new
 * default.
 */
final class DefaultProviderLocationFactory implements Function0 {
    static final DefaultProviderLocationFactory instance = new DefaultProviderLocationFactory();

    @Override
    public final Object invoke() {
        // Touches the adapter before the default value is built.
        int initMarker = OtaSoftwareUpdateRequestorTrait.Attributes.Adapter.initMarker;
        // Mask 7 (0b111) defaults all three leading arguments; the zeros and null are only
        // placeholders.
        return new OtaSoftwareUpdateRequestorTrait.ProviderLocation(0L, (short) 0, (byte) 0, 7, null);
    }

    private DefaultProviderLocationFactory() {}
}
