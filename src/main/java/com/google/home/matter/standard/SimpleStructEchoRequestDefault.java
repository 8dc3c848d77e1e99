/*
 * A singleton Function0 whose invoke returns a new UnitTestingTrait.SimpleStruct each call, so
 * results are never shared between callers.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class SimpleStructEchoRequestDefault implements Function0 {
    static final SimpleStructEchoRequestDefault INSTANCE = new SimpleStructEchoRequestDefault();

    @Override
    public final Object invoke() {
        return new UnitTestingTrait.SimpleStruct();
    }

    private SimpleStructEchoRequestDefault() {}
}
