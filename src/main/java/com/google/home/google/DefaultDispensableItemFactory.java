/*
 * Supplies a new default-constructed DispenseTrait.DispensableItem on every invoke, through the
 * shared INSTANCE its private constructor allows.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultDispensableItemFactory implements Function0 {
    static final DefaultDispensableItemFactory INSTANCE = new DefaultDispensableItemFactory();

    @Override
    public final Object invoke() {
        return new DispenseTrait.DispensableItem();
    }

    private DefaultDispensableItemFactory() {
    }
}
