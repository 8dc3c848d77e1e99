package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultEnergyBalanceStructFactory implements Function0 {
    static final DefaultEnergyBalanceStructFactory INSTANCE = new DefaultEnergyBalanceStructFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = EnergyPreferenceTrait.Attributes.Adapter.zbb;
        // Builds the same BalanceStruct as DefaultBalanceStructFactory after touching the same
        // adapter; mask 3 defaults both.
        return new EnergyPreferenceTrait.BalanceStruct((byte) 0, null, 3, null);
    }

    private DefaultEnergyBalanceStructFactory() {
    }
}
