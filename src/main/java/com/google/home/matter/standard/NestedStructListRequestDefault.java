/*
 * A shared Function0 whose invoke returns a freshly constructed UnitTestingTrait.NestedStructList
 * on every call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class NestedStructListRequestDefault implements Function0 {
    static final NestedStructListRequestDefault INSTANCE = new NestedStructListRequestDefault();

    @Override
    public final Object invoke() {
        return new UnitTestingTrait.NestedStructList();
    }

    private NestedStructListRequestDefault() {}
}
