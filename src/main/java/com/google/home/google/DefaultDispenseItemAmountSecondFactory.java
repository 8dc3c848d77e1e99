package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultDispenseItemAmountSecondFactory implements Function0 {
    static final DefaultDispenseItemAmountSecondFactory INSTANCE = new DefaultDispenseItemAmountSecondFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ((DispenseTrait.DispenseItem.Adapter) null).zba;
        // Identical to DefaultDispenseItemAmountFactory, same adapter too; mask 3 defaults both
        // Amount arguments.
        return new DispenseTrait.Amount(0.0F, null, 3, null);
    }

    private DefaultDispenseItemAmountSecondFactory() {
    }
}
