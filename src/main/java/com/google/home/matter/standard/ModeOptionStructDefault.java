/*
 * Supplies a fresh, default-constructed MicrowaveOvenModeTrait.ModeOptionStruct through a shared,
 * stateless callback instance.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ModeOptionStructDefault implements Function0 {
    /**
     * There is one shared instance, but each invoke builds a new struct.
     */
    static final ModeOptionStructDefault INSTANCE = new ModeOptionStructDefault();

    private ModeOptionStructDefault() {
    }

    @Override
    public final Object invoke() {
        return new MicrowaveOvenModeTrait.ModeOptionStruct();
    }
}
