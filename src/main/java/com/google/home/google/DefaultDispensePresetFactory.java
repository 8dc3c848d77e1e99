package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultDispensePresetFactory implements Function0 {
    static final DefaultDispensePresetFactory INSTANCE = new DefaultDispensePresetFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = DispenseTrait.Attributes.Adapter.zbb;
        // Mask 3 defaults both Preset arguments; a fresh Preset is built on each invoke.
        return new DispenseTrait.Preset(null, null, 3, null);
    }

    private DefaultDispensePresetFactory() {
    }
}
