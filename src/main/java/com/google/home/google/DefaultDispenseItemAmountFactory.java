/*
 * Supplies a new default-constructed DispenseTrait.Amount on every invoke, through the shared
 * INSTANCE its private constructor allows.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultDispenseItemAmountFactory implements Function0 {
    static final DefaultDispenseItemAmountFactory INSTANCE = new DefaultDispenseItemAmountFactory();

    @Override
    public final Object invoke() {
        return new DispenseTrait.Amount();
    }

    private DefaultDispenseItemAmountFactory() {
    }
}
