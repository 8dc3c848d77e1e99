/*
 * A Function0 singleton that produces a newly built UnitTestingTrait.SimpleStruct every time
 * invoke is called, never returning a shared object.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ComplexNullableResponseDefault3 implements Function0 {
    static final ComplexNullableResponseDefault3 INSTANCE = new ComplexNullableResponseDefault3();

    @Override
    public final Object invoke() {
        return new UnitTestingTrait.SimpleStruct();
    }

    private ComplexNullableResponseDefault3() {}
}
