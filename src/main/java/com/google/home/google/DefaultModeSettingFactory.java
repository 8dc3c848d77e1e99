/*
 * Supplies a new default-constructed ExtendedModeSelectTrait.ModeSetting on every invoke, through
 * the shared INSTANCE its private constructor allows.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultModeSettingFactory implements Function0 {
    static final DefaultModeSettingFactory INSTANCE = new DefaultModeSettingFactory();

    @Override
    public final Object invoke() {
        return new ExtendedModeSelectTrait.ModeSetting();
    }

    private DefaultModeSettingFactory() {
    }
}
