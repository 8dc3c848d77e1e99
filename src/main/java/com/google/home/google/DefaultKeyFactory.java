package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultKeyFactory implements Function0 {
    static final DefaultKeyFactory INSTANCE = new DefaultKeyFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ExtendedKeypadInputTrait.Attributes.Adapter.zbb;
        // Mask 3 defaults both Key arguments, including the false passed.
        return new ExtendedKeypadInputTrait.Key(null, false, 3, null);
    }

    private DefaultKeyFactory() {
    }
}
