/*
 * Supplies a new default-constructed ExtendedMediaInputTrait.AvailableInput on every invoke,
 * through the shared INSTANCE its private constructor allows.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultAvailableInputFactory implements Function0 {
    static final DefaultAvailableInputFactory INSTANCE = new DefaultAvailableInputFactory();

    @Override
    public final Object invoke() {
        return new ExtendedMediaInputTrait.AvailableInput();
    }

    private DefaultAvailableInputFactory() {
    }
}
