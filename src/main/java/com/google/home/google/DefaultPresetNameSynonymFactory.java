package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultPresetNameSynonymFactory implements Function0 {
    static final DefaultPresetNameSynonymFactory INSTANCE = new DefaultPresetNameSynonymFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ((DispenseTrait.Preset.Adapter) null).zba;
        // Mask 3 sets bits 0 and 1, so both PresetNameSynonym arguments take declared defaults.
        return new DispenseTrait.PresetNameSynonym(null, null, 3, null);
    }

    private DefaultPresetNameSynonymFactory() {
    }
}
