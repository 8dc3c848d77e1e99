package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultExtendedMediaChannelFactory implements Function0 {
    static final DefaultExtendedMediaChannelFactory INSTANCE = new DefaultExtendedMediaChannelFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ExtendedChannelTrait.Attributes.Adapter.zbb;
        // Mask 7 sets bits 0–2, so all three ExtendedMediaChannel arguments take declared
        // defaults.
        return new ExtendedChannelTrait.ExtendedMediaChannel(null, null, null, 7, null);
    }

    private DefaultExtendedMediaChannelFactory() {
    }
}
