/*
 * A singleton Function0 whose invoke creates and returns a new UnitTestingTrait.NestedStruct on
 * each call, built with no arguments.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class NestedStructRequestDefault implements Function0 {
    static final NestedStructRequestDefault INSTANCE = new NestedStructRequestDefault();

    @Override
    public final Object invoke() {
        return new UnitTestingTrait.NestedStruct();
    }

    private NestedStructRequestDefault() {}
}
