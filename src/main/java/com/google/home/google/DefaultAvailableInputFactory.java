package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultAvailableInputFactory implements Function0 {
    static final DefaultAvailableInputFactory INSTANCE = new DefaultAvailableInputFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ExtendedMediaInputTrait.Attributes.Adapter.zbb;
        // Mask 3 defaults both AvailableInput arguments rather than using the nulls passed.
        return new ExtendedMediaInputTrait.AvailableInput(null, null, 3, null);
    }

    private DefaultAvailableInputFactory() {
    }
}
