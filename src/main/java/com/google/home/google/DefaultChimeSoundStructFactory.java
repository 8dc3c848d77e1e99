/*
 * Supplies a new default-constructed ChimeTrait.ChimeSoundStruct on every invoke, through the
 * shared INSTANCE its private constructor allows.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultChimeSoundStructFactory implements Function0 {
    static final DefaultChimeSoundStructFactory INSTANCE = new DefaultChimeSoundStructFactory();

    @Override
    public final Object invoke() {
        return new ChimeTrait.ChimeSoundStruct();
    }

    private DefaultChimeSoundStructFactory() {
    }
}
