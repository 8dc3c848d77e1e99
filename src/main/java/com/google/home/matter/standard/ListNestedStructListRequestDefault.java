/*
 * A single shared Function0 whose invoke allocates a new UnitTestingTrait.NestedStructList every
 * time, with no arguments and no state kept between calls.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ListNestedStructListRequestDefault implements Function0 {
    static final ListNestedStructListRequestDefault INSTANCE = new ListNestedStructListRequestDefault();

    @Override
    public final Object invoke() {
        return new UnitTestingTrait.NestedStructList();
    }

    private ListNestedStructListRequestDefault() {}
}
