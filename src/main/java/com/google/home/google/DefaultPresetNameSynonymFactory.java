/*
 * Supplies a new default-constructed DispenseTrait.PresetNameSynonym on every invoke, through the
 * shared INSTANCE its private constructor allows.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultPresetNameSynonymFactory implements Function0 {
    static final DefaultPresetNameSynonymFactory INSTANCE = new DefaultPresetNameSynonymFactory();

    @Override
    public final Object invoke() {
        return new DispenseTrait.PresetNameSynonym();
    }

    private DefaultPresetNameSynonymFactory() {
    }
}
