package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultDispenseItemFactory implements Function0 {
    static final DefaultDispenseItemFactory INSTANCE = new DefaultDispenseItemFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = DispenseTrait.Attributes.Adapter.zbb;
        // Mask 15 defaults all four arguments, including the false passed for the boolean.
        return new DispenseTrait.DispenseItem(null, null, null, false, 15, null);
    }

    private DefaultDispenseItemFactory() {
    }
}
