/*
 * A shared Function0 whose invoke returns a newly constructed UnitTestingTrait.TestGlobalStruct
 * per call, never a cached instance.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class GlobalEchoRequestDefault implements Function0 {
    static final GlobalEchoRequestDefault INSTANCE = new GlobalEchoRequestDefault();

    @Override
    public final Object invoke() {
        return new UnitTestingTrait.TestGlobalStruct();
    }

    private GlobalEchoRequestDefault() {}
}
