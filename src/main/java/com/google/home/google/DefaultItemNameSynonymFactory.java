package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultItemNameSynonymFactory implements Function0 {
    static final DefaultItemNameSynonymFactory INSTANCE = new DefaultItemNameSynonymFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ((DispenseTrait.DispensableItem.Adapter) null).zba;
        // Mask 3 covers both arguments, so ItemNameSynonym uses only its declared defaults.
        return new DispenseTrait.ItemNameSynonym(null, null, 3, null);
    }

    private DefaultItemNameSynonymFactory() {
    }
}
