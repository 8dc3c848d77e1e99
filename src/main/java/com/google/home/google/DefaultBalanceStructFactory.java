/*
 * Supplies a new default-constructed EnergyPreferenceTrait.BalanceStruct on every invoke, through
 * the shared INSTANCE its private constructor allows.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultBalanceStructFactory implements Function0 {
    static final DefaultBalanceStructFactory INSTANCE = new DefaultBalanceStructFactory();

    @Override
    public final Object invoke() {
        return new EnergyPreferenceTrait.BalanceStruct();
    }

    private DefaultBalanceStructFactory() {
    }
}
