/*
 * Supplies a new default-constructed ExtendedKeypadInputTrait.Key on every invoke, through the
 * shared INSTANCE its private constructor allows.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultExtendedSendKeyFactory implements Function0 {
    static final DefaultExtendedSendKeyFactory INSTANCE = new DefaultExtendedSendKeyFactory();

    @Override
    public final Object invoke() {
        return new ExtendedKeypadInputTrait.Key();
    }

    private DefaultExtendedSendKeyFactory() {
    }
}
