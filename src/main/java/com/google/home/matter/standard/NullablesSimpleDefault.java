/*
 * A singleton Function0 whose invoke constructs a new UnitTestingTrait.SimpleStruct per call, with
 * no arguments and no cached instance.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class NullablesSimpleDefault implements Function0 {
    static final NullablesSimpleDefault INSTANCE = new NullablesSimpleDefault();

    @Override
    public final Object invoke() {
        return new UnitTestingTrait.SimpleStruct();
    }

    private NullablesSimpleDefault() {}
}
