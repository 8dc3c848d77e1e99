package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultChimeSoundStructFactory implements Function0 {
    static final DefaultChimeSoundStructFactory INSTANCE = new DefaultChimeSoundStructFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ChimeTrait.Attributes.Adapter.zbb;
        // Mask 3 defaults both arguments, so the (byte) 0 passed is not the value used.
        return new ChimeTrait.ChimeSoundStruct((byte) 0, null, 3, null);
    }

    private DefaultChimeSoundStructFactory() {
    }
}
