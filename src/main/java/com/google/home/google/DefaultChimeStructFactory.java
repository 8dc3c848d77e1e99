/*
 * Supplies a new default-constructed ChimeThemesTrait.ChimeStruct on every invoke, through the
 * shared INSTANCE its private constructor allows.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultChimeStructFactory implements Function0 {
    static final DefaultChimeStructFactory INSTANCE = new DefaultChimeStructFactory();

    @Override
    public final Object invoke() {
        return new ChimeThemesTrait.ChimeStruct();
    }

    private DefaultChimeStructFactory() {
    }
}
