/*
 * A singleton Function0 that returns a newly built UnitTestingTrait.NestedStructList from each
 * invoke, never reusing an earlier one.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class StructArrayRequestListDefault implements Function0 {
    static final StructArrayRequestListDefault INSTANCE = new StructArrayRequestListDefault();

    @Override
    public final Object invoke() {
        return new UnitTestingTrait.NestedStructList();
    }

    private StructArrayRequestListDefault() {}
}
