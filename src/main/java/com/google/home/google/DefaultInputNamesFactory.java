/*
 * Supplies a new default-constructed ExtendedMediaInputTrait.InputNames on every invoke, through
 * the shared INSTANCE its private constructor allows.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultInputNamesFactory implements Function0 {
    static final DefaultInputNamesFactory INSTANCE = new DefaultInputNamesFactory();

    @Override
    public final Object invoke() {
        return new ExtendedMediaInputTrait.InputNames();
    }

    private DefaultInputNamesFactory() {
    }
}
