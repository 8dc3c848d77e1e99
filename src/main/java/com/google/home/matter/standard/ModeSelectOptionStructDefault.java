/*
 * Supplies a fresh, default-constructed ModeSelectTrait.ModeOptionStruct through a shared,
 * stateless callback instance.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ModeSelectOptionStructDefault implements Function0 {
    /**
     * There is one shared instance, but each invoke builds a new struct.
     */
    static final ModeSelectOptionStructDefault INSTANCE = new ModeSelectOptionStructDefault();

    private ModeSelectOptionStructDefault() {
    }

    @Override
    public final Object invoke() {
        return new ModeSelectTrait.ModeOptionStruct();
    }
}
