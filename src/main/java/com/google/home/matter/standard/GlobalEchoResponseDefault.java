/*
 * A singleton Function0 that builds a fresh UnitTestingTrait.TestGlobalStruct on every invoke, so
 * callers never see the same object twice.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class GlobalEchoResponseDefault implements Function0 {
    static final GlobalEchoResponseDefault INSTANCE = new GlobalEchoResponseDefault();

    @Override
    public final Object invoke() {
        return new UnitTestingTrait.TestGlobalStruct();
    }

    private GlobalEchoResponseDefault() {}
}
