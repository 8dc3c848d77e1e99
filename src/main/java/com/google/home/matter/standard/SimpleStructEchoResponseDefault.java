/*
 * A shared Function0 instance that builds and returns a fresh UnitTestingTrait.SimpleStruct every
 * time invoke is called.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class SimpleStructEchoResponseDefault implements Function0 {
    static final SimpleStructEchoResponseDefault INSTANCE = new SimpleStructEchoResponseDefault();

    @Override
    public final Object invoke() {
        return new UnitTestingTrait.SimpleStruct();
    }

    private SimpleStructEchoResponseDefault() {}
}
