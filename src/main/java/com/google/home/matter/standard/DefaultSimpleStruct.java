/*
 * A singleton Function0 that returns a new, argument-free UnitTestingTrait.SimpleStruct from every
 * invoke call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultSimpleStruct implements Function0 {
    static final DefaultSimpleStruct INSTANCE = new DefaultSimpleStruct();

    @Override
    public final Object invoke() {
        return new UnitTestingTrait.SimpleStruct();
    }

    private DefaultSimpleStruct() {}
}
