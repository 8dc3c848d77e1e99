/*
 * A stateless Function0 singleton that builds a separate UnitTestingTrait.SimpleStruct per invoke,
 * so callers never share one default.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class NestedStructListSimpleDefault2 implements Function0 {
    static final NestedStructListSimpleDefault2 INSTANCE = new NestedStructListSimpleDefault2();

    @Override
    public final Object invoke() {
        return new UnitTestingTrait.SimpleStruct();
    }

    private NestedStructListSimpleDefault2() {}
}
