/*
 * A singleton Function0 whose invoke builds a new UnitTestingTrait.SimpleStruct on every call, so
 * no two callers share one default object.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ComplexNullableRequestDefault implements Function0 {
    static final ComplexNullableRequestDefault INSTANCE = new ComplexNullableRequestDefault();

    @Override
    public final Object invoke() {
        return new UnitTestingTrait.SimpleStruct();
    }

    private ComplexNullableRequestDefault() {}
}
