package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ListStructRequestDefault implements Function0 {
    static final ListStructRequestDefault INSTANCE = new ListStructRequestDefault();

    @Override
    public final Object invoke() {
        // The default here is a SimpleStruct, allocated anew for each invocation.
        return new UnitTestingTrait.SimpleStruct((byte) 0, false, null, null, null, null, 0.0f, 0.0d, null, 511, null);
    }

    private ListStructRequestDefault() {}
}
