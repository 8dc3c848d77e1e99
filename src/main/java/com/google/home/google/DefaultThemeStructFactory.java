/*
 * Supplies a new default-constructed ChimeThemesTrait.ThemeStruct on every invoke, through the
 * shared INSTANCE its private constructor allows.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultThemeStructFactory implements Function0 {
    static final DefaultThemeStructFactory INSTANCE = new DefaultThemeStructFactory();

    @Override
    public final Object invoke() {
        return new ChimeThemesTrait.ThemeStruct();
    }

    private DefaultThemeStructFactory() {
    }
}
