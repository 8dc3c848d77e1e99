/*
 * A singleton Function0 that creates a new UnitTestingTrait.SimpleStruct with no arguments each
 * time invoke is called.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class NestedStructListSimpleDefault implements Function0 {
    static final NestedStructListSimpleDefault INSTANCE = new NestedStructListSimpleDefault();

    @Override
    public final Object invoke() {
        return new UnitTestingTrait.SimpleStruct();
    }

    private NestedStructListSimpleDefault() {}
}
