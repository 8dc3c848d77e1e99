/*
 * A shared Function0 instance that returns a freshly constructed UnitTestingTrait.SimpleStruct
 * each time invoke runs, never a cached one.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ComplexNullableRequestDefault2 implements Function0 {
    static final ComplexNullableRequestDefault2 INSTANCE = new ComplexNullableRequestDefault2();

    @Override
    public final Object invoke() {
        return new UnitTestingTrait.SimpleStruct();
    }

    private ComplexNullableRequestDefault2() {}
}
