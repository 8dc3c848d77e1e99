package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultDispenseItemAmountFactory implements Function0 {
    static final DefaultDispenseItemAmountFactory INSTANCE = new DefaultDispenseItemAmountFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ((DispenseTrait.DispenseItem.Adapter) null).zba;
        // Same Amount as DefaultDispensableAmountFactory; mask 3 defaults both arguments, only the
        // adapter differs.
        return new DispenseTrait.Amount(0.0F, null, 3, null);
    }

    private DefaultDispenseItemAmountFactory() {
    }
}
