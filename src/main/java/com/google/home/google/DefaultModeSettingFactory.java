package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultModeSettingFactory implements Function0 {
    static final DefaultModeSettingFactory INSTANCE = new DefaultModeSettingFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ExtendedModeSelectTrait.Attributes.Adapter.zbb;
        // Mask 3 defaults both ModeSetting arguments; a new instance is returned on every call.
        return new ExtendedModeSelectTrait.ModeSetting(null, null, 3, null);
    }

    private DefaultModeSettingFactory() {
    }
}
