/*
 * A single shared Function0 that returns a new UnitTestingTrait.SimpleStruct per invoke, so
 * callers may change the result without affecting others.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ComplexNullableResponseDefault implements Function0 {
    static final ComplexNullableResponseDefault INSTANCE = new ComplexNullableResponseDefault();

    @Override
    public final Object invoke() {
        return new UnitTestingTrait.SimpleStruct();
    }

    private ComplexNullableResponseDefault() {}
}
