/*
 * A singleton Function0 whose invoke returns a newly constructed UnitTestingTrait.SimpleStruct on
 * every call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class TestEventDefault implements Function0 {
    static final TestEventDefault INSTANCE = new TestEventDefault();

    @Override
    public final Object invoke() {
        return new UnitTestingTrait.SimpleStruct();
    }

    private TestEventDefault() {}
}
