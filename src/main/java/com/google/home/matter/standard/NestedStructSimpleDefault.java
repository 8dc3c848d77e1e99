/*
 * A shared Function0 that returns a freshly built UnitTestingTrait.SimpleStruct every time its
 * invoke runs.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class NestedStructSimpleDefault implements Function0 {
    static final NestedStructSimpleDefault INSTANCE = new NestedStructSimpleDefault();

    @Override
    public final Object invoke() {
        return new UnitTestingTrait.SimpleStruct();
    }

    private NestedStructSimpleDefault() {}
}
