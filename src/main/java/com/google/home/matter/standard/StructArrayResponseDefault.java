/*
 * A shared Function0 whose invoke creates a separate UnitTestingTrait.SimpleStruct each time,
 * built with its no-argument constructor.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class StructArrayResponseDefault implements Function0 {
    static final StructArrayResponseDefault INSTANCE = new StructArrayResponseDefault();

    @Override
    public final Object invoke() {
        return new UnitTestingTrait.SimpleStruct();
    }

    private StructArrayResponseDefault() {}
}
