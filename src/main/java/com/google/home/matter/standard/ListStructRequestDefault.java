/*
 * A stateless singleton Function0 returning a freshly built UnitTestingTrait.SimpleStruct from
 * each invoke call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ListStructRequestDefault implements Function0 {
    static final ListStructRequestDefault INSTANCE = new ListStructRequestDefault();

    @Override
    public final Object invoke() {
        return new UnitTestingTrait.SimpleStruct();
    }

    private ListStructRequestDefault() {}
}
