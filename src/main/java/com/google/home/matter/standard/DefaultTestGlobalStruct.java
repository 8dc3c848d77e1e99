/*
 * A shared Function0 that builds a fresh UnitTestingTrait.TestGlobalStruct with no arguments each
 * time invoke runs.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultTestGlobalStruct implements Function0 {
    static final DefaultTestGlobalStruct INSTANCE = new DefaultTestGlobalStruct();

    @Override
    public final Object invoke() {
        return new UnitTestingTrait.TestGlobalStruct();
    }

    private DefaultTestGlobalStruct() {}
}
