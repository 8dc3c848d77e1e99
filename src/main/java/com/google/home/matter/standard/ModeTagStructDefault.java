/*
 * Supplies a fresh, default-constructed MicrowaveOvenModeTrait.ModeTagStruct through a shared,
 * stateless callback.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ModeTagStructDefault implements Function0 {
    /**
     * There is one shared instance, but each invoke builds a new struct.
     */
    static final ModeTagStructDefault INSTANCE = new ModeTagStructDefault();

    private ModeTagStructDefault() {
    }

    @Override
    public final Object invoke() {
        return new MicrowaveOvenModeTrait.ModeTagStruct();
    }
}
