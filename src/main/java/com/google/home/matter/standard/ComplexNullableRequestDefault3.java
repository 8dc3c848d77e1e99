/*
 * A singleton Function0 supplying defaults, where every invoke creates a separate
 * UnitTestingTrait.SimpleStruct with its no-argument constructor.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ComplexNullableRequestDefault3 implements Function0 {
    static final ComplexNullableRequestDefault3 INSTANCE = new ComplexNullableRequestDefault3();

    @Override
    public final Object invoke() {
        return new UnitTestingTrait.SimpleStruct();
    }

    private ComplexNullableRequestDefault3() {}
}
