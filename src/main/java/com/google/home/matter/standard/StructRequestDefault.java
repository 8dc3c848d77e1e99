/*
 * A stateless shared Function0 that returns a fresh UnitTestingTrait.SimpleStruct every time
 * invoke runs.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class StructRequestDefault implements Function0 {
    static final StructRequestDefault INSTANCE = new StructRequestDefault();

    @Override
    public final Object invoke() {
        return new UnitTestingTrait.SimpleStruct();
    }

    private StructRequestDefault() {}
}
