/*
 * A singleton Function0 that allocates and returns a fresh UnitTestingTrait.NestedStructList on
 * every invoke call, keeping no state.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class StructArrayResponseListDefault implements Function0 {
    static final StructArrayResponseListDefault INSTANCE = new StructArrayResponseListDefault();

    @Override
    public final Object invoke() {
        return new UnitTestingTrait.NestedStructList();
    }

    private StructArrayResponseListDefault() {}
}
