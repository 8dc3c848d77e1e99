/*
 * A stateless singleton Function0 whose invoke allocates and returns a fresh
 * UnitTestingTrait.SimpleStruct on each call, built with no arguments.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ComplexNullableResponseDefault2 implements Function0 {
    static final ComplexNullableResponseDefault2 INSTANCE = new ComplexNullableResponseDefault2();

    @Override
    public final Object invoke() {
        return new UnitTestingTrait.SimpleStruct();
    }

    private ComplexNullableResponseDefault2() {}
}
