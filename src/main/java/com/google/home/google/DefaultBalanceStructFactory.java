package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultBalanceStructFactory implements Function0 {
    static final DefaultBalanceStructFactory INSTANCE = new DefaultBalanceStructFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = EnergyPreferenceTrait.Attributes.Adapter.zbb;
        // Mask 3 defaults both arguments, so the (byte) 0 passed does not set the result.
        return new EnergyPreferenceTrait.BalanceStruct((byte) 0, null, 3, null);
    }

    private DefaultBalanceStructFactory() {
    }
}
