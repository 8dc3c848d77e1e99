/*
 * A stateless Function0 singleton that hands back a freshly built
 * UnitTestingTrait.NestedStructList each time invoke is called.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DoubleNestedStructListDefault implements Function0 {
    static final DoubleNestedStructListDefault INSTANCE = new DoubleNestedStructListDefault();

    @Override
    public final Object invoke() {
        return new UnitTestingTrait.NestedStructList();
    }

    private DoubleNestedStructListDefault() {}
}
