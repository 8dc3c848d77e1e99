/*
 * A singleton Function0 that builds a fresh UnitTestingTrait.SimpleStruct with no arguments on
 * every invoke.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class NullablesSimpleDefault3 implements Function0 {
    static final NullablesSimpleDefault3 INSTANCE = new NullablesSimpleDefault3();

    @Override
    public final Object invoke() {
        return new UnitTestingTrait.SimpleStruct();
    }

    private NullablesSimpleDefault3() {}
}
