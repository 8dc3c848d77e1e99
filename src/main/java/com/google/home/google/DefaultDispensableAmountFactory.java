/*
 * Supplies a new default-constructed DispenseTrait.Amount on every invoke, through the shared
 * INSTANCE its private constructor allows.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultDispensableAmountFactory implements Function0 {
    static final DefaultDispensableAmountFactory INSTANCE = new DefaultDispensableAmountFactory();

    @Override
    public final Object invoke() {
        return new DispenseTrait.Amount();
    }

    private DefaultDispensableAmountFactory() {
    }
}
