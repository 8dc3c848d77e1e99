/*
 * Supplies a new default-constructed DispenseTrait.ItemNameSynonym on every invoke, through the
 * shared INSTANCE its private constructor allows.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultItemNameSynonymFactory implements Function0 {
    static final DefaultItemNameSynonymFactory INSTANCE = new DefaultItemNameSynonymFactory();

    @Override
    public final Object invoke() {
        return new DispenseTrait.ItemNameSynonym();
    }

    private DefaultItemNameSynonymFactory() {
    }
}
