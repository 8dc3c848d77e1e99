package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ComplexNullableResponseDefault implements Function0 {
    static final ComplexNullableResponseDefault INSTANCE = new ComplexNullableResponseDefault();

    @Override
    public final Object invoke() {
        // Response-side counterpart of ComplexNullableRequestDefault, returning a new SimpleStruct
        // per call.
        return new UnitTestingTrait.SimpleStruct((byte) 0, false, null, null, null, null, 0.0f, 0.0d, null, 511, null);
    }

    private ComplexNullableResponseDefault() {}
}
