/*
 * A stateless shared Function0 that hands back a newly allocated UnitTestingTrait.SimpleStruct
 * each time invoke is called.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class NullablesSimpleDefault2 implements Function0 {
    static final NullablesSimpleDefault2 INSTANCE = new NullablesSimpleDefault2();

    @Override
    public final Object invoke() {
        return new UnitTestingTrait.SimpleStruct();
    }

    private NullablesSimpleDefault2() {}
}
