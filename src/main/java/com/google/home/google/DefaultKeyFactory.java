/*
 * Supplies a new default-constructed ExtendedKeypadInputTrait.Key on every invoke, through the
 * shared INSTANCE.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultKeyFactory implements Function0 {
    static final DefaultKeyFactory INSTANCE = new DefaultKeyFactory();

    @Override
    public final Object invoke() {
        return new ExtendedKeypadInputTrait.Key();
    }

    private DefaultKeyFactory() {
    }
}
