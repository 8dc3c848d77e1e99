/*
 * Supplies a new default-constructed EnergyPreferenceTrait.BalanceStruct on every invoke, so each
 * call returns a distinct object, through the shared INSTANCE.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultEnergyBalanceStructFactory implements Function0 {
    static final DefaultEnergyBalanceStructFactory INSTANCE = new DefaultEnergyBalanceStructFactory();

    @Override
    public final Object invoke() {
        return new EnergyPreferenceTrait.BalanceStruct();
    }

    private DefaultEnergyBalanceStructFactory() {
    }
}
