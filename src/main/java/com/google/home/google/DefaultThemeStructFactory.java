package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultThemeStructFactory implements Function0 {
    static final DefaultThemeStructFactory INSTANCE = new DefaultThemeStructFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ((ChimeThemesTrait.GetAvailableThemesCommand.Response.Adapter) null).zba;
        // Mask 15 covers bits 0–3, so every one of the four ThemeStruct arguments is defaulted.
        return new ChimeThemesTrait.ThemeStruct(null, null, null, null, 15, null);
    }

    private DefaultThemeStructFactory() {
    }
}
