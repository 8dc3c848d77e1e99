package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultInputNamesFactory implements Function0 {
    static final DefaultInputNamesFactory INSTANCE = new DefaultInputNamesFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ((ExtendedMediaInputTrait.AvailableInput.Adapter) null).zba;
        // Mask 3 sets bits 0 and 1, so both InputNames arguments take declared defaults.
        return new ExtendedMediaInputTrait.InputNames(null, null, 3, null);
    }

    private DefaultInputNamesFactory() {
    }
}
