package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultDispensableAmountFactory implements Function0 {
    static final DefaultDispensableAmountFactory INSTANCE = new DefaultDispensableAmountFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ((DispenseTrait.DispensableItem.Adapter) null).zba;
        // Mask 3 defaults both Amount arguments, so 0.0F is not necessarily the resulting amount.
        return new DispenseTrait.Amount(0.0F, null, 3, null);
    }

    private DefaultDispensableAmountFactory() {
    }
}
