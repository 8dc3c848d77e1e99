/*
 * Supplies a new default-constructed DispenseTrait.Preset on every invoke, through the shared
 * INSTANCE its private constructor allows.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultDispensePresetFactory implements Function0 {
    static final DefaultDispensePresetFactory INSTANCE = new DefaultDispensePresetFactory();

    @Override
    public final Object invoke() {
        return new DispenseTrait.Preset();
    }

    private DefaultDispensePresetFactory() {
    }
}
