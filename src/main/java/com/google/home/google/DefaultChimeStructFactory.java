package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultChimeStructFactory implements Function0 {
    static final DefaultChimeStructFactory INSTANCE = new DefaultChimeStructFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ((ChimeThemesTrait.ThemeStruct.Adapter) null).zba;
        // Mask 1 defaults the only argument; ChimeStruct gets its declared default, not null.
        return new ChimeThemesTrait.ChimeStruct(null, 1, null);
    }

    private DefaultChimeStructFactory() {
    }
}
