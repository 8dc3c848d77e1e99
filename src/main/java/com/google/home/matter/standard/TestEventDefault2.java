/*
 * A shared Function0 that builds a fresh UnitTestingTrait.SimpleStruct with no arguments each time
 * invoke is called.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class TestEventDefault2 implements Function0 {
    static final TestEventDefault2 INSTANCE = new TestEventDefault2();

    @Override
    public final Object invoke() {
        return new UnitTestingTrait.SimpleStruct();
    }

    private TestEventDefault2() {}
}
