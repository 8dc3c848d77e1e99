/*
 * A singleton Function0 whose invoke builds and returns a new UnitTestingTrait.TestGlobalStruct
 * each time, so no instance is shared.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class NestedStructGlobalDefault implements Function0 {
    static final NestedStructGlobalDefault INSTANCE = new NestedStructGlobalDefault();

    @Override
    public final Object invoke() {
        return new UnitTestingTrait.TestGlobalStruct();
    }

    private NestedStructGlobalDefault() {}
}
