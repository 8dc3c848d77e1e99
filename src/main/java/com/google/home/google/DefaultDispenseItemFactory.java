/*
 * Supplies a new default-constructed DispenseTrait.DispenseItem on every invoke, through the
 * shared INSTANCE its private constructor allows.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultDispenseItemFactory implements Function0 {
    static final DefaultDispenseItemFactory INSTANCE = new DefaultDispenseItemFactory();

    @Override
    public final Object invoke() {
        return new DispenseTrait.DispenseItem();
    }

    private DefaultDispenseItemFactory() {
    }
}
