package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultDispensableItemFactory implements Function0 {
    static final DefaultDispensableItemFactory INSTANCE = new DefaultDispensableItemFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = DispenseTrait.Attributes.Adapter.zbb;
        // Mask 15 (bits 0–3) defaults all four DispensableItem arguments; the nulls are not used.
        return new DispenseTrait.DispensableItem(null, null, null, null, 15, null);
    }

    private DefaultDispensableItemFactory() {
    }
}
