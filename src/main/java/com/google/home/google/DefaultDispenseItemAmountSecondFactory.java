/*
 * Supplies a new default-constructed DispenseTrait.Amount on every invoke, so each call returns a
 * distinct object, through the shared INSTANCE.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultDispenseItemAmountSecondFactory implements Function0 {
    static final DefaultDispenseItemAmountSecondFactory INSTANCE = new DefaultDispenseItemAmountSecondFactory();

    @Override
    public final Object invoke() {
        return new DispenseTrait.Amount();
    }

    private DefaultDispenseItemAmountSecondFactory() {
    }
}
