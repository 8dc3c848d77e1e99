/*
 * A stateless singleton Function0 whose invoke constructs a new UnitTestingTrait.SimpleStruct with
 * no arguments per call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class StructArrayRequestDefault implements Function0 {
    static final StructArrayRequestDefault INSTANCE = new StructArrayRequestDefault();

    @Override
    public final Object invoke() {
        return new UnitTestingTrait.SimpleStruct();
    }

    private StructArrayRequestDefault() {}
}
